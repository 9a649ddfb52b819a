/*
 * Shows an employment type field in a vertical LinearLayout. It inflates its layout, checks that
 * three children exist and wraps the field in a VariantViewBinding. The employment property reads
 * and writes the field's text, and a tap calls employmentTypeClick.
 */
package ru.telvoro.rmobile.view.oneclick

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import oneclickui.R

import ru.telvoro.ui.view.materialedittext.UiFormEditText

import bindings.VariantViewBinding

import viewlookup.ViewLookup

class OneClickEmploymentTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: VariantViewBinding

    var employmentTypeClick: (() -> Unit)? = null

    var employment: String
        get() = (binding.auxView as UiFormEditText).text.toString()
        set(text) {
            (binding.auxView as UiFormEditText).setText(text)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_oneclick_employment_type, this)
        requireView<TextView>(R.id.employment_type_header)
        val employmentTypeView = requireView<UiFormEditText>(R.id.employmentTypeView)
        requireView<TextView>(R.id.unsupportedEmploymentType)
        binding = VariantViewBinding(this, employmentTypeView, 4)

        orientation = VERTICAL

        // The lambda reads employmentTypeClick when the tap happens, so a handler assigned later
        // still works, and taps do nothing while it is null.
        binding.auxView.setOnClickListener { employmentTypeClick?.invoke() }
    }

    // Looks up a child inflated from the layout, failing with the resource name when it is missing
    private fun <T : View> requireView(id: Int): T =
        (ViewLookup.findChildView(id, this) as T?)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
