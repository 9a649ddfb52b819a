/*
 * Inflates a vertical section holding a children-count field and checks that both that field and a
 * family header exist before building the binding. childrenCount reads the field's text as an
 * integer.
 */
package ru.telvoro.rmobile.view.oneclick.walkin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import oneclickui.R
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import bindings.VariantViewBinding
import app.ui.binding7.UiUtils

class OneClickWalkinFamilyInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: VariantViewBinding

    /**
     * Empty text reads as 0, and "2" reads as 2. Any other non-numeric text makes toInt throw
     * NumberFormatException. The cast assumes auxView is a UiFormEditText.
     */
    val childrenCount: Int get() = (binding.auxView as UiFormEditText).text.toString().takeIf { it.isNotEmpty() }?.toInt() ?: 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_oneclick_walkin_family_info, this)

        // Thrown when a view expected in the inflated layout is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val childrenCountView = UiUtils.findChildView(R.id.childrenCountUnder21EditText, this) as UiFormEditText?
            ?: throw missingView(R.id.childrenCountUnder21EditText)
        // The header must be present in the layout, but it is only checked and is not stored in
        // the binding.
        if ((UiUtils.findChildView(R.id.employmentInformationFamily, this) as TextView?) == null) {
            throw missingView(R.id.employmentInformationFamily)
        }
        binding = VariantViewBinding(this, childrenCountView, 5)
        orientation = LinearLayout.VERTICAL
    }
}
