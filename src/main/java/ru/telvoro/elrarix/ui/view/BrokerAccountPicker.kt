/*
 * An account picker row that inflates its own layout into itself and wraps the three required
 * children in a view binding rooted at this view. When inflated from XML, it turns itself
 * selectable in onFinishInflate. setSelectable then switches between two backgrounds and shows or
 * hides the dropdown icon. A missing child id fails at construction with a NullPointerException,
 * and a child of the wrong type fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ru.telvoro.elrarix.ui.view

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import elrarix.ids.BrokerDrawableIds
import elrarix.ids.LayoutIds
import elrarix.ids.ViewIds

import pickerbinding.BrokercommonAccountPickerViewBinding

import ru.telvoro.alrazo.widget.ViennaTextView


class BrokerAccountPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: BrokercommonAccountPickerViewBinding

    /**
     * The layout must be inflated with this view as parent before the lookups, because
     * requireChildView searches only this view's children.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.elrarix_account_picker_view, this)
        val uiAccountDesc = requireChildView(ViewIds.uiAccountDesc) as ViennaTextView
        val uiAccountDropdownIcon = requireChildView(ViewIds.uiAccountDropdownIcon) as AppCompatImageView
        val uiAccountTitle = requireChildView(ViewIds.uiAccountTitle) as ViennaTextView
        viewBinding = BrokercommonAccountPickerViewBinding(this, uiAccountDesc, uiAccountDropdownIcon, uiAccountTitle)
    }

    /**
     * onFinishInflate runs only for XML inflation, so a picker created in code keeps no picker
     * background and a visible icon until setSelectable is called.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setSelectable(true)
    }

    fun setSelectable(isSelectable: Boolean) {
        viewBinding.root.setBackgroundResource(
            if (isSelectable) BrokerDrawableIds.elrarix_account_picker_selectable_bg
            else BrokerDrawableIds.elrarix_account_picker_bg
        )
        // GONE removes the icon from layout, so the row reflows when it is not selectable.
        viewBinding.uiAccountDropdownIcon.visibility = if (isSelectable) VISIBLE else GONE
    }

    // Дочерняя вью с указанным id; если её нет в разметке — NullPointerException
    private fun requireChildView(id: Int): View =
        ViewBindings.findChildViewById(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
