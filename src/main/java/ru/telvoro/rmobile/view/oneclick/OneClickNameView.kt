/*
 * Inflates a vertical form with three name fields, checks that each field exists, and exposes
 * their text as first name, surname and patronymic. All three fields share one filter set built
 * from a regex resource and a 50-character limit. Only the patronymic field is marked as not
 * required. Callers fill the form with setNames and read it back through the three properties.
 */
package ru.telvoro.rmobile.view.oneclick

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ui.input.RegexInputFilter
import oneclickui.R
import app.ui.binding2.ProductOpenBinding
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import app.ui.binding7.UiUtils

class OneClickNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ProductOpenBinding

    val firstName: String get() = binding.headerView.text.toString()
    /**
     * Blank or whitespace-only text reads as null, so an empty patronymic is reported as absent
     * rather than as an empty string.
     */
    val patronymic: String? get() = binding.footerView.text.toString().takeUnless { it.isBlank() }
    val surname: String get() = binding.contentView.text.toString()

    init {
        // Inflating into this view first means the lookups below search the layout's children. A
        // missing field stops construction at once, and the error names the resource.
        LayoutInflater.from(context).inflate(R.layout.view_oneclick_name, this)

        // Thrown when a view expected in the inflated layout is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val firstnameView = UiUtils.findChildView(R.id.firstnameView, this) as UiFormEditText?
            ?: throw missingView(R.id.firstnameView)
        val surnameView = UiUtils.findChildView(R.id.surnameView, this) as UiFormEditText?
            ?: throw missingView(R.id.surnameView)
        val thirdnameView = UiUtils.findChildView(R.id.thirdnameView, this) as UiFormEditText?
            ?: throw missingView(R.id.thirdnameView)
        binding = ProductOpenBinding(this, firstnameView, surnameView, thirdnameView, 3)

        orientation = LinearLayout.VERTICAL

        val allowedRegexp = resources.getString(R.string.cyrillic_name_allowed_regexp)
        // One array instance is assigned to all three fields. Each edit must pass the resource
        // regex, and the text is capped at 50 characters.
        val inputFilters = arrayOf(
            RegexInputFilter(allowedRegexp),
            InputFilter.LengthFilter(50)
        )
        binding.headerView.filters = inputFilters
        binding.contentView.filters = inputFilters
        binding.footerView.filters = inputFilters
        binding.footerView.apply {
            isRequired = false
        }
    }

    /**
     * Null arguments clear the matching field to empty text. The argument order is surname, first
     * name, patronymic.
     */
    fun setNames(surname: String?, firstName: String?, patronymic: String?) {
        binding.headerView.setText(firstName ?: "")
        binding.contentView.setText(surname ?: "")
        binding.footerView.setText(patronymic ?: "")
    }
}
