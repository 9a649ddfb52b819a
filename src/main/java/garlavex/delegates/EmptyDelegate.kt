/*
 * Binds the empty-state item in one of two forms chosen at construction. With showAction, the
 * plain text is hidden and a layout with an add button is shown, and the button's click runs
 * onClickListener. Otherwise the text is loaded from a string resource and that layout is hidden.
 */
package garlavex.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import priroren.AccrualsEmptyBinding
import app.accruals.factory.GarlaVexActions
import w30.AccrualsResourceIds
import ru.telvoro.garlavex.presentation.model.GarlaVexStatesModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

internal class EmptyDelegate(
    private val showAction: Boolean,
    private val onClickListener: GarlaVexActions
) : FnsDelegateBase() {

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is GarlaVexStatesModel.EmptyModel

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, AccrualsEmptyBinding> =
        EmptyItemInflater

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        item as GarlaVexStatesModel.EmptyModel

        (holder.binding as AccrualsEmptyBinding).apply {
            // showAction is fixed per delegate, so every empty item in the list takes the same
            // branch.
            if (showAction) {
                emptyTextView.isVisible = false
                debtLayout.isVisible = true
                addDocButton.setOnClickListener {
                    onClickListener.invoke()
                }
            } else {
                emptyTextView.text = holder.context.getString(
                    AccrualsResourceIds.accruals_by_id_empty_state
                )
                debtLayout.isVisible = false
            }
        }

    }

}
