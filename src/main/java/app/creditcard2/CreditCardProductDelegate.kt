/*
 * Renders credit card product models as open-card items in a composite adapter and reports row
 * clicks back to the caller. The delegate accepts only CreditCardProductModel items and inflates
 * through OpenCardItemBindingInflater. Its item check and its content check both use the shared
 * isSameProduct rule. Binding loads the card image with Glide, sets the product name, fills three
 * key features, and shows a special-offer line when one applies.
 */
package app.creditcard2

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.resources11.DrawableResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.galvevia.R
import ru.telvoro.galvevia.databinding.GalveviaViewOpenCardItemBinding
import ru.telvoro.galvevia.presentation.model.CreditCardProductModel
import ru.telvoro.uiext.show
import ge5.Feature

internal class CreditCardProductDelegate(
    internal val onClick: (CreditCardProductModel) -> Unit
) :
    DelegateAdapter2<CreditCardProductModel, GalveviaViewOpenCardItemBinding>() {

    override fun bindingInflater() = OpenCardItemBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is CreditCardProductModel

    companion object {
        /**
         * Two products match only when both their gpc and lpc are equal; a difference in either
         * one makes them distinct.
         */
        fun isSameProduct(oldItem: CreditCardProductModel, newItem: CreditCardProductModel) =
            oldItem.creditCardProduct.gpc == newItem.creditCardProduct.gpc &&
                    oldItem.creditCardProduct.lpc == newItem.creditCardProduct.lpc
    }

    override fun checkItemsSame(oldItem: CreditCardProductModel, newItem: CreditCardProductModel) =
        isSameProduct(oldItem, newItem)

    /**
     * Contents are compared with the same gpc and lpc rule, so two items that share both codes are
     * reported as having the same contents whatever their other fields hold.
     */
    override fun checkContentsSame(oldItem: CreditCardProductModel, newItem: CreditCardProductModel) = isSameProduct(oldItem, newItem)

    override fun bindItem(holder: BindingViewHolder<GalveviaViewOpenCardItemBinding>, entity: CreditCardProductModel): Unit = with(holder) {
        with(binding) {
            val imageUrl = entity.creditCardProduct.imageUrl
            // Falls back to the default card picture when loading fails
            val requestOptions = RequestOptions().error(DrawableResources.open_card_debit_default)
            // The request is tied to the image view's context, and the cross-fade transition
            // blends the loaded picture in.
            Glide.with(ivCardImage.context)
                .load(imageUrl)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivCardImage)
            tvProductName.text = entity.creditCardProduct.productName

            // Each feature shows its value as the title and its description as the subtitle.
            keyFeaturesView.setFeatures(
                entity.creditCardProduct.features.first,
                entity.creditCardProduct.features.second,
                entity.creditCardProduct.features.third,
                { Feature(value, description) }
            )

            tvSpecialInfo.apply {
                // The flag takes precedence: when it is set, the fixed special-offer string is
                // shown even if specialOfferText is present. The text is used only when the flag
                // is false and the text is non-empty.
                when {
                    entity.creditCardProduct.isHaveSpecialOffer -> {
                        text = context.getString(R.string.galvevia_special_offer)
                        show()
                    }

                    !entity.creditCardProduct.specialOfferText.isNullOrEmpty() -> {
                        text = entity.creditCardProduct.specialOfferText
                        show()
                    }
                }
            }

            root.setOnClickListener {
                onClick(entity)
            }
        }
    }
}
