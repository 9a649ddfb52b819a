/*
 * Builds the display row for one card in the statement product list. Closed cards show a closed
 * label without a date, and all others show the balance. Status picks between a cross, a lock or
 * no hint icon. Unlike the account row, the currency is read without null checks.
 */
package app.certificate.mapper3

import app.resources8.ViennaIconIds
import certificatecreate.StringIds
import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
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

class CardProductMapper(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
) : CoreMapper<Card, StatementCreateModel.StatementProductModel> {

    override fun map(from: Card): StatementCreateModel.StatementProductModel {
        return StatementCreateModel.StatementProductModel(
            product = StatementProduct.CARD(from),
            topRightText = if (from.statusId == CardStatus.CLOSED) {
                // Closed cards show only the fixed label. No close date is added here.
                resourceManager.getString(StringIds.certificatecreatev2_card_closed)
            } else {
                // A missing balance, or a null formatting result, falls back to zero with two
                // decimals in the card's currency symbol.
                from.balance?.formatDouble(from.currency.symbol)?.stripSuffix()
                    ?: formatAmount(from.currency.symbol, BigDecimal.ZERO, 2, false)
            },
            name = "${from.type} ${from.maskedPan}",
            icon = if (configActions.isTestBuild()) {
                // Test builds always use the generic card icon. Other builds pick the icon from
                // the currency id.
                ViennaIconIds.vienna_icon_card
            } else {
                PaymentType.getDrawable(from.currency.id)
            },
            hasDisclosureIcon = true,
            hintIcon = when {
                // This branch is checked first, so a card that is CLOSED or BLOCKED gets the red
                // cross even if it is also temporarily blocked.
                from.statusId == CardStatus.CLOSED ||
                        from.statusId == CardStatus.BLOCKED -> {
                    CertificateCreateModel.FieldModel.StatusIcon(
                        statusIconId = ViennaIconIds.vienna_icon_cross_16,
                        type = CertificateCreateModel.FieldModel.StatusIconType.ERROR
                    )
                }

                // The neutral lock appears only for temporarily blocked cards whose status is
                // neither CLOSED nor BLOCKED.
                from.isTemporaryBlocked -> {
                    CertificateCreateModel.FieldModel.StatusIcon(
                        statusIconId = ViennaIconIds.vienna_icon_locked_filled_12,
                        type = CertificateCreateModel.FieldModel.StatusIconType.NEUTRAL
                    )
                }

                else -> null
            }
        )
    }
}
