/*
 * Builds the transfer-screen model for a bank entity. The title is a fixed string resource, the
 * description is the bank's localized name, there is no info, and the icon is a fixed drawable
 * resource.
 */
package app.account.mapping2

import a2a.di.A2aStringIds
import formatters.localizedName
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ui.transfers.res.DrawableResources

/**
 * Maps [BankEntity] to [TransferUnitModel.BankTransferModel].
 */
internal class BankTransferMapper internal constructor(
    private val resourceManager: ResourceManager
) : CoreMapper<BankEntity, TransferUnitModel.BankTransferModel> {

    override fun map(from: BankEntity): TransferUnitModel.BankTransferModel {
        // info is always null here. Only the description depends on the input.
        return TransferUnitModel.BankTransferModel(
            title = resourceManager.getString(A2aStringIds.a2a_from_sbp),
            description = from.localizedName(),
            info = null,
            iconRes = TransferUnitModel.BankTransferModel.BankIcon.Res(DrawableResources.uitransfers_logo_sbp)
        )
    }
}
