/*
 * Renders a UnitedFormModel.DisclaimerModel as text with an embedded link. The link listener is
 * attached once per holder in onViewCreated. At tap time it fetches the bound model, hands its id
 * and the model to UnitedFormHandler.onLinkClicked, and marks the link visited only when the
 * handler accepts the click.
 */
package app.base2

import ru.telvoro.compositeadapter.itemOrNull
import app.a2dform.ui.UnitedFormHandler
import ru.telvoro.lantato.databinding.A2dformUnitedListDisclaimerItemBinding
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class DisclaimerDelegate(
    private val onLinkClick: UnitedFormHandler
) : DelegateAdapter2<UnitedFormModel.DisclaimerModel, A2dformUnitedListDisclaimerItemBinding>() {

    override val inflater = DisclaimerBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is UnitedFormModel.DisclaimerModel
    override fun bindItem(holder: BindingViewHolder<A2dformUnitedListDisclaimerItemBinding>, entity: UnitedFormModel.DisclaimerModel): Unit = with(holder) {
        with(binding) {
            bind(entity)

            // The text is set before the link text, presumably so setLinkText can locate the link
            // inside the text already present.
            secondLink.text = entity.text
            secondLink.setLinkText(entity.linkText)
        }
    }
    override fun onViewCreated(holder: BindingViewHolder<A2dformUnitedListDisclaimerItemBinding>): Unit = with(holder) {
        with(binding) {
            secondLink.setOnLinkClickListener {
                itemOrNull<UnitedFormModel.DisclaimerModel>()?.let {
                    // Only a result equal to true marks the link visited. Any other result leaves
                    // it unchanged.
                    if(onLinkClick.onLinkClicked(it.id, it) == true) {
                        secondLink.setVisitedLink()
                    }
                }
            }
        }
    }
}
