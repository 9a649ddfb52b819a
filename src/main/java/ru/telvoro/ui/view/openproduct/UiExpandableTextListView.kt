/*
 * Vertical layout with a tappable label that expands or collapses a list of text rows. init
 * inflates the content first, then bindByView finds the children, so that order is required; label
 * taps go to the nested listener, which toggles the ExpandableLayout and rotates the arrow.
 * setItems rebuilds the row list on each call.
 */
package ru.telvoro.ui.view.openproduct

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource.ids.LayoutIds
import app.resource.ids.ViewIds
import app.ui.binding2.ProductOpenBinding
import click.ClickDispatcher
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Компонент, который показывает ссылку, разворачиваемый список
 */
@Deprecated("Используем дизайн-систему")
class UiExpandableTextListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; the listener reaches the children through it.
     */
    internal val binding: ProductOpenBinding

    private val listener = selfImplementListener()

    init {
        // Must precede bindByView, which throws if the children are absent.
        inflate(context, LayoutIds.ui_expandablelist_view, this)
        binding = bindByView()
        orientation = VERTICAL
        // Each tap passes this view to the listener.
        binding.labelLayout.setOnClickListener { listener.applyUiClick(this) }
    }

    // Looks up the inflated children and fails with the id of the first missing one
    private fun bindByView(): ProductOpenBinding {
        // Order of checks: arrow, expandable layout, container, label, title; e.g. with the
        // container missing, missingId stays itemsContainer and later ids go unchecked.
        var missingId = ViewIds.dropDownImageView
        val dropDownImageView = ViewBindings.findChildViewById(this, missingId) as ImageView?
        if (dropDownImageView != null) {
            missingId = ViewIds.expandableLayout
            val expandableLayout = ViewBindings.findChildViewById(this, missingId) as ExpandableLayout?
            if (expandableLayout != null) {
                missingId = ViewIds.itemsContainer
                val itemsContainer = ViewBindings.findChildViewById(this, missingId) as LinearLayout?
                if (itemsContainer != null) {
                    missingId = ViewIds.labelLayout
                    val labelLayout = ViewBindings.findChildViewById(this, missingId) as ConstraintLayout?
                    if (labelLayout != null) {
                        missingId = ViewIds.titleTextView
                        // The title is only checked for presence, not kept in the binding.
                        if (ViewBindings.findChildViewById(this, missingId) as TextView? != null) {
                            return ProductOpenBinding(
                                this,
                                dropDownImageView,
                                expandableLayout,
                                itemsContainer,
                                labelLayout,
                                8
                            )
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form used in the message.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    fun setItems(list: List<TextListItemModel>) {
        // Clearing first makes each call replace earlier rows; an empty list leaves none.
        binding.itemsContainer.removeAllViews()
        list.forEach { item ->
            val textName = LayoutInflater.from(context)
                .inflate(LayoutIds.ui_view_text_list_item, this, false) as TextView
            textName.text = item.name
            binding.itemsContainer.addView(textName)
            // Rows are flat siblings: items A(a1, a2) and B give A, a1, a2, B.
            item.subItems.forEach { subItem ->
                val textSubName = LayoutInflater.from(context)
                    .inflate(LayoutIds.ui_view_text_list_sub_item, this, false) as TextView
                textSubName.text = subItem
                binding.itemsContainer.addView(textSubName)
            }
        }
    }

    private class selfImplementListener :
        ClickDispatcher.IUiClickListener<UiExpandableTextListView> {

        override fun applyUiClick(source: UiExpandableTextListView) = with(source) {
            binding.expandableLayout.apply {
                // Expanded: setExpanded(!isExpanded) collapses and the arrow resets to
                // DEFAULT_STATE; otherwise expand() opens and the arrow turns 180 degrees.
                if (isExpanded) {
                    setExpanded(!isExpanded)
                    binding.dropDownImageView.rotation = DEFAULT_STATE.toFloat()
                } else {
                    expand()
                    binding.dropDownImageView.rotation = 180f
                }
            }
        }
    }

    companion object {

        /**
         * Arrow rotation in degrees when collapsed.
         */
        private const val DEFAULT_STATE = 0
    }
}
