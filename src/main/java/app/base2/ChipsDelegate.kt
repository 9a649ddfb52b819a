/*
 * Renders a UnitedFormModel.ChipsModel as a titled chip group. Both bind paths run the shared
 * bindChips helper, which fills the view from the whole model. The check listener is installed
 * once per holder in onViewCreated. At tap time it reads whichever model is then bound through
 * itemOrNull and reports the chosen chip's id and title to ComposeLambdaAdapter.
 */
package app.base2

import ru.telvoro.compositeadapter.itemOrNull
import app.profile.ComposeLambdaAdapter
import ru.telvoro.lantato.databinding.A2dformUnitedListChipsItemBinding
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class ChipsDelegate(
    private val onItemClick: ComposeLambdaAdapter
) : DelegateAdapter2<UnitedFormModel.ChipsModel, A2dformUnitedListChipsItemBinding>() {

    override val inflater = ChipsBindingInflater

    companion object {

        /**
         * Kept in the companion as a holder extension so any code holding this binding type can
         * rebuild the row. It sets the chips first and then picks the active index: for chips
         * titled Card and Cash with value Cash, index 1 becomes active.
         */
        fun BindingViewHolder<A2dformUnitedListChipsItemBinding>.bindChips(entity: UnitedFormModel.ChipsModel) {
            with(binding) {

                bind(entity)

                chipsTitleView.text = entity.title
                with(chipsView) {
                    setChips(*entity.chips.toTypedArray())
                    // -1 when no chip matches the current value
                    setActiveChip(entity.chips.indexOfFirst { it.title == entity.value })
                    isEnabled = entity.isEditable
                }
            }
        }
    }

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is UnitedFormModel.ChipsModel

    /**
     * Only the title is compared, so a change to the chips, the value or the editable flag alone
     * still reports the contents as the same.
     */
    override fun checkContentsSame(
        oldItem: UnitedFormModel.ChipsModel,
        newItem: UnitedFormModel.ChipsModel
    ): Boolean = oldItem.title == newItem.title

    override fun bindItem(holder: BindingViewHolder<A2dformUnitedListChipsItemBinding>, entity: UnitedFormModel.ChipsModel): Unit = with(holder) {
        bindChips(entity = entity)
    }

    /**
     * Payloads are ignored and the row is fully rebound, so the payload from createChangePayload
     * is never read here.
     */
    override fun bindItemWithPayloads(holder: BindingViewHolder<A2dformUnitedListChipsItemBinding>, entity: UnitedFormModel.ChipsModel, payloads: List<Any>): Unit = with(holder) {
        bindChips(entity = entity)
    }

    override fun onViewCreated(holder: BindingViewHolder<A2dformUnitedListChipsItemBinding>): Unit = with(holder) {
        with(binding) {
            // The listener does not capture a model. It looks up the current item on each check,
            // so it stays correct after the holder is rebound.
            chipsView.setOnCheckListener { index ->
                if(index != -1) {
                    // getOrNull returns null for an index beyond the current chip list, and in
                    // that case nothing is reported.
                    val checkedItem = itemOrNull<UnitedFormModel.ChipsModel>()?.chips?.getOrNull(index)
                    checkedItem?.let { onItemClick.onPaymentTypeChanged(fieldId = checkedItem.id, value = checkedItem.title) }
                }
            }
        }
    }

    override fun createChangePayload(
        oldItem: UnitedFormModel.ChipsModel,
        newItem: UnitedFormModel.ChipsModel
    ): Any? {
        return newItem
    }
}
