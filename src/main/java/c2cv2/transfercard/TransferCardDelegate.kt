/*
 * Adapter delegate that shows TransferCardModel items in the source/destination item layout,
 * created through the shared inflater. Each bind sets one click handler, a rounded background in
 * the model's color, the texts, and a single contrast color on all four text views.
 */
package c2cv2.transfercard

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.c2cv2.databinding.C2cV2ItemSourceDestinationBinding
import ru.telvoro.c2cv2.presentation.model.transfer.TransferCardModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.uiext.dpToPxScreen
import ru.telvoro.uiext.setOnClickHandler
import textview.setTextOrHide

class TransferCardDelegate(
    private val containerClickListener: () -> Unit,
) : DelegateAdapter2<TransferCardModel, C2cV2ItemSourceDestinationBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> C2cV2ItemSourceDestinationBinding =
        SourceDestinationItemInflater.INFLATER

    override fun isForViewType(item: ItemType): Boolean = item is TransferCardModel

    /**
     * Both checks compare whole models, so a card whose fields change is never treated as the same
     * item with new contents.
     */
    override fun checkItemsSame(oldItem: TransferCardModel, newItem: TransferCardModel): Boolean =
        (oldItem as TransferCardModel) == (newItem as TransferCardModel)

    override fun checkContentsSame(oldItem: TransferCardModel, newItem: TransferCardModel): Boolean =
        (oldItem as TransferCardModel) == (newItem as TransferCardModel)

    override fun bindItem(holder: BindingViewHolder<C2cV2ItemSourceDestinationBinding>, entity: TransferCardModel): Unit = with(holder) {
        entity as TransferCardModel

        binding.apply {
            // Every card calls the same callback, and the bound model is not passed to it.
            root.setOnClickHandler { containerClickListener() }

            // A new drawable is built on every bind, so a recycled view always takes the current
            // model's color.
            root.background = ShapeDrawable(
                RoundRectShape(
                    FloatArray(8) { DefaultCornerRadius.dpToPxScreen() },
                    null,
                    null,
                ),
            ).apply { paint.color = entity.backgroundColor }

            // title is a string resource id, resolved through the item's own resources.
            titleTextView.text = root.resources.getString(entity.title)

            upperSubtitleTextView.setTextOrHide(entity.upperSubtitle)
            lowerSubtitleTextView.setTextOrHide(entity.lowerSubtitle)

            footerTextView.setTextOrHide(entity.footer)

            // One contrast color serves all texts so they stay readable on the model's background
            // color.
            titleTextView.setTextColor(entity.contrastColor)
            footerTextView.setTextColor(entity.contrastColor)
            upperSubtitleTextView.setTextColor(entity.contrastColor)
            lowerSubtitleTextView.setTextColor(entity.contrastColor)
        }
    }

    private companion object {
        /**
         * Radius in dp, converted to pixels by dpToPxScreen at bind time.
         */
        private val DefaultCornerRadius = 16f
    }

}
