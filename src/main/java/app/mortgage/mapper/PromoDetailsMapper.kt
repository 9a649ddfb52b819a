/*
 * Converts a mortgage promo details entity into its presentation model. `map` accepts an untyped
 * input, casts it to `PromoDetails` and delegates to `toPromoDetailsModel`. That method builds the
 * background image URL from the provider's base URL, copies the text and color fields, and maps
 * each advantage with an icon from the registry and an action matched by tag. It also maps the
 * optional discount block.
 */
package app.mortgage.mapper

import app.elneto.IconMapRegistry
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.UrlProviderActions
import ru.telvoro.sybeza.domain.entity.MortgagePromoEntity
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel

class PromoDetailsMapper(val urlProviderActions: UrlProviderActions) : CoreMapper<Any, PromoDetailsModel> {

    override fun map(from: Any): PromoDetailsModel {
        // The unchecked cast throws ClassCastException for any input that is not a PromoDetails.
        return toPromoDetailsModel(from as MortgagePromoEntity.PromoDetails)
    }

    fun toPromoDetailsModel(from: MortgagePromoEntity.PromoDetails): PromoDetailsModel {
        // For an image named "promo1", the result is the provider URL followed by
        // "/import/product/mortgage/promo1.jpg".
        val backgroundUrl = urlProviderActions.getUrl() + "/import/product/mortgage/" + from.image + ".jpg"
        return PromoDetailsModel(
            backgroundUrl,
            from.title,
            from.subtitle,
            from.buttonTitle,
            PromoDetailsModel.ColorNameModel(
                background = from.color.background,
                content = from.color.content
            ),
            from.advantages.map {
                PromoDetailsModel.AdvantageModel(
                    iconResId = IconMapRegistry.icons()[it.icon],
                    title = it.title,
                    subtitle = it.subtitle,
                    advantageAction = PromoDetailsModel.AdvantageAction.entries.find { action ->
                        action.tag == it.action
                    }
                )
            },
            from.discount?.let {
                PromoDetailsModel.DiscountModel(
                    title = it.title,
                    colorNameModel =
                    PromoDetailsModel.ColorNameModel(
                        background = it.color.background,
                        content = it.color.content
                    ),
                    items = it.items.map { item ->
                        PromoDetailsModel.DiscountModel.DiscountItemModel(
                            title = item.title,
                            iconResId = IconMapRegistry.icons()[item.icon]
                        )
                    }
                )
            }
        )

    }
}
