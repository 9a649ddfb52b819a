/*
 * Builds the display row for one account in the statement product list. The right-hand text
 * depends on status: closed accounts show a closed label with their close date, and all others
 * show the balance. The icon source depends on whether this is a test build. Only closed accounts
 * get a hint icon.
 */
package app.certificate.mapper3

import app.capture.formatDateLong
import app.capture.toLocalDate
import app.resources8.ViennaIconIds
import certificatecreate.StringIds
import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.certificatecreatev2.ConfigActions
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementProduct
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.uiext.formatAmount
import ru.telvoro.uiext.formatDouble
import ru.telvoro.uiext.stripSuffix
import java.math.BigDecimal

class AccountProductMapper(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
) : CoreMapper<Account, StatementCreateModel.StatementProductModel> {

    override fun map(from: Account): StatementCreateModel.StatementProductModel {
        return StatementCreateModel.StatementProductModel(
            product = StatementProduct.ACCOUNT(from),
            topRightText = if (from.statusId == AccountStatus.CLOSED) {
                // The close date fills the placeholder in the closed label. If there is no close
                // date, an empty string is passed, so the label keeps its text with the date part
                // blank.
                resourceManager.getFormattedString(
                    StringIds.certificatecreatev2_account_closed,
                    from.close?.toLocalDate()?.formatDateLong().orEmpty()
                )
            } else {
                // If there is no balance, or formatting returns null, the fallback shows zero with
                // two decimals and the same currency symbol. A null currency gives a null symbol
                // in both paths.
                from.balance?.formatDouble(from.currency?.symbol)?.stripSuffix()
                    ?: formatAmount(from.currency?.symbol, BigDecimal.ZERO, 2, false)
            },
            name = "${from.subtype} ${from.maskedCbaNew}",
            icon = if (configActions.isTestBuild()) {
                // Test builds choose the icon from the account type and lpc. Other builds choose
                // it from the currency id.
                Account.getMainIcon(from.typeId, from.lpc)
            } else {
                PaymentType.getDrawable(from.currency?.id)
            },
            hasDisclosureIcon = true,
            hintIcon = when {
                // Only the CLOSED status gets the red cross. Every other status gets no hint icon.
                from.statusId == AccountStatus.CLOSED -> {
                    CertificateCreateModel.FieldModel.StatusIcon(
                        statusIconId = ViennaIconIds.vienna_icon_cross_16,
                        type = CertificateCreateModel.FieldModel.StatusIconType.ERROR
                    )
                }

                else -> null
            }
        )
    }
}
