/*
 * Turns the deposit part of a Raif cash entity into two rows, or none when deposit is null. The
 * first is a plain title row. The second states the maximum number of banknotes per operation.
 */
package app.address.cash

import address.resources.R
import ru.telvoro.addressv2.domain.entity.DetailsEntity.CashEntity.RaifCashEntity
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSuccessData.CashInfo
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.uiext.formatInt

internal class RaifDepositCashMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<RaifCashEntity, List<CashInfo>> {

    override fun map(from: RaifCashEntity): List<CashInfo> = buildList {
        from.deposit?.let { deposit ->
            add(
                CashInfo(
                    text = resourceManager.getString(R.string.address_v2_map_screen_details_deposit_currency)
                )
            )
            // The banknote count goes through formatInt before it is put into the title template,
            // so the number shown is the formatted form rather than the raw integer.
            val txt = resourceManager.getFormattedString(
                R.string.address_v2_map_screen_details_max_banknotes_per_operation_title,
                formatInt(deposit.maxBanknotesPerOperation)
            )
            add(
                CashInfo(
                    text = txt,
                    subtitle = resourceManager.getString(R.string.address_v2_map_screen_details_max_banknotes_per_operation_subtitle)
                )
            )
        }
    }

}
