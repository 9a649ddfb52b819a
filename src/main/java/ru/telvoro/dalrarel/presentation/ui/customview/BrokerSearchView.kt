/*
 * A FrameLayout that inflates a search layout and exposes its autocomplete field and current hint.
 * setHint builds the hint text from string resources, and the brokerage flag decides which form is
 * used.
 */
package ru.telvoro.dalrarel.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout

import searchbinding.BrokerquotesSearchViewBinding

import elrarix.ids.StringIds

/**
 * Custom view for search edit field with place for hint.
 *
 */
class BrokerSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = BrokerquotesSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    val edit: AutoCompleteTextView
        get() = binding.searchEdit

    val hint: CharSequence
        get() = binding.searchEdit.hint

    fun setHint(hint: String?, isBrokerageZone: Boolean) {
        // With the flag on and a null hint, the result is the prefix, a space and the default
        // search name. With the flag off, the given hint is ignored and a fixed title is shown.
        binding.searchEdit.hint = if (isBrokerageZone) {
            context.getString(StringIds.elrarix_search_prefix) +
                    " ${hint ?: context.getString(StringIds.elrarix_search_name_yandex)}"
        } else {
            context.getString(StringIds.elrarix_search_no_brokerage_title)
        }
    }
}
