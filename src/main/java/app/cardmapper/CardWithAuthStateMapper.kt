/*
 * Turns one card-with-auth-state entity into its screen model in one pass. It copies ids and the
 * auth flag, chooses a display name and brand, and builds the nested card component from the
 * payment system, product and last PAN digits. It also formats the accessibility text through the
 * resource manager.
 */
package app.cardmapper

import app.squircle.CardBrand
import app.text.StringChecks
import app.tls.compat.TlsCompatHelper
import app.cardcomponent.CardComponentModel
import authsettings.AuthSettingsStrings
import lansaria.mapping.getCardIconRes
import lansaria.mapping.isMir
import ru.telvoro.authsettings.domain.entity.CardWithAuthStateEntity
import ru.telvoro.authsettings.presentation.model.CardWithAuthStateModel
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для CardWithAuthStateEntity -> CardWithAuthStateModel
 */
class CardWithAuthStateMapper(
    defaultCardMapper: TlsCompatHelper,
    private val resourceManager: ResourceManager,
) : CoreMapper<CardWithAuthStateEntity, CardWithAuthStateModel> {

    override fun map(from: CardWithAuthStateEntity): CardWithAuthStateModel {
        val entity = from
        // Keeps the last four characters, so "1234567812345678" gives "5678"; a PAN shorter than
        // four characters makes substring throw.
        val pan = entity.pan.substring(entity.pan.length - 4)

        return entity.run {
            // The name falls back to product when StringChecks.hasText rejects it, and only
            // Mastercard, Visa and Mir map to a brand, leaving others null.
            CardWithAuthStateModel(
                id = id,
                icdbId = icdbId,
                name = name.takeIf { StringChecks.hasText(it) } ?: product,
                isAuthEnabled = isAuthEnabled,
                cardType = when (paymentSystem) {
                    CardPaymentSystem.MASTERCARD -> CardBrand.MASTERCARD
                    CardPaymentSystem.VISA -> CardBrand.VISA
                    CardPaymentSystem.MIR -> CardBrand.MIR
                    else -> null
                },
                cardModel = CardComponentModel(
                    id = entity.id,
                    paymentSystemIcon = paymentSystem?.getCardIconRes() ?: ru.telvoro.ui_v2_icons.R.drawable.ui_v2_card_component_icon_raif,
                    panText = pan,
                    cardStatusIcon = when {
                        // A product containing "Sticker" wins over the digital flag, so a digital
                        // sticker still gets the sticker icon; neither gives no status icon.
                        entity.product.contains("Sticker") -> ru.telvoro.ui_v2_icons.R.drawable.ui_v2_card_component_status_sticker
                        entity.isDigital -> ru.telvoro.ui_v2_icons.R.drawable.ui_v2_card_component_status_virtual
                        else -> null
                    },
                    style = TlsCompatHelper.mapCardProductType(entity.product),
                    showIndicator = paymentSystem?.isMir == true,
                    semantics = resourceManager.getFormattedString(
                        AuthSettingsStrings.authsettings_semantics_small_card,
                        pan
                    )
                ),
            )
        }
    }
}
