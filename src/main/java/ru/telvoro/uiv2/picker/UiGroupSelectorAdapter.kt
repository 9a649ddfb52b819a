/*
 * Picker row adapter that draws each item as a group selector cell and checks only the row at the
 * stored position.
 */
package ru.telvoro.uiv2.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import app.broker.bindings.MultiViewBinding

import kotlinx.parcelize.Parcelize

import picker.PickerViewHolder

import ru.telvoro.uiv2.R
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector

import app.animation.values.SelectorItem

import viewlookup.ViewLookup

/**
 * Only position is written to the Parcel.
 */
@Parcelize
class UiGroupSelectorAdapter(
    private val position: Int
) : UiItemPickerAdapter<Any, PickerViewHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): PickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.ui_v2_group_selector_view, parent, false
        )
        val layout = view as FrameLayout
        val selectorId = R.id.uiGroupSelectorView
        // A missing selector view throws with its resource name instead of failing later.
        val uiGroupSelectorView = ViewLookup.findChildViewById(selectorId, view) as ViennaGroupCellSelector?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(selectorId)
            )
        val binding = MultiViewBinding(1, uiGroupSelectorView, layout)
        // A check on the selector is forwarded as a click on the row's root view.
        uiGroupSelectorView.setOnCheckListener {
            binding.root.performClick()
        }
        return PickerViewHolder(binding)
    }

    override fun bindViewHolder(
        holder: PickerViewHolder,
        item: Any,
        position: Int
    ) {
        val uiGroupSelectorView = holder.binding.uiGroupSelectorView as ViennaGroupCellSelector
        // With position 2, only the third row is checked; the row's text is item.toString().
        uiGroupSelectorView.selectors = SelectorItem(text = item.toString(), isChecked = position == this.position)
    }
}
