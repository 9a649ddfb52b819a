/*
 * Applies one of several bindings to a `ViennaSimpleInput`, chosen by the `caseIndex` fixed at
 * construction. `args` is cast to the type that case expects, so passing a different type throws
 * `ClassCastException`. The cases cover selection constraints, a credit-period field, a years
 * label, three `NumberField` variants and a default `PersonalDataFieldValue` case. In the default
 * case, a null value clears the text and the error.
 */
package app.sybeza.bindings

import ru.telvoro.sybeza.R
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue
import ru.telvoro.uiext.setShownState
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput

class ViennaSimpleInputUpdater(private val input: ViennaSimpleInput, private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(args: Any?): Any? = when (caseIndex) {
    0 ->
        @Suppress("UNCHECKED_CAST")
        run { val it = args as Pair<Int, Int>
        with(input) { textField.editText.selectionConstraints = it } }
    1 ->
        @Suppress("UNCHECKED_CAST")
        run { val it = args as LoanMilaRelModel.CreditPeriodField
        // The text prefers `valueFormatted`, falls back to `value` as a string, and is null if
        // both are absent. The error flag follows whether `textError` is present.
        with(input) { text = it.valueFormatted ?: it.value?.toString(); setError(it.textError != null); setErrorText(it.textError) } }
    2 ->
        @Suppress("UNCHECKED_CAST")
        run { val it = args as Int
        // Instead of changing the input, this case returns a label as the result of `invoke`. A
        // count of 0 or less gives "". A count of 3 uses 3 both to pick the plural form and as its
        // format argument.
        with(input) { resources.run { if (it <= 0) "" else getQuantityString(R.plurals.plurals_year_non_breaking_space, it, it) } } }
    3 ->
        @Suppress("UNCHECKED_CAST")
        run { val it = args as LoanMilaRelModel.NumberField
        // This `NumberField` variant sets visibility and placeholder but no help text.
        with(input) { text = it.valueFormatted ?: it.value?.toString(); setShownState(it.visible); setError(it.textError != null); setErrorText(it.textError); setPlaceholderText(it.placeholder) } }
    4 ->
        @Suppress("UNCHECKED_CAST")
        run { val it = args as LoanMilaRelModel.NumberField
        // This variant sets help text, placeholder and visibility.
        with(input) { text = it.valueFormatted ?: it.value?.toString(); setError(it.textError != null); setErrorText(it.textError); setHelpText(it.helpText); setPlaceholderText(it.placeholder); setShownState(it.visible) } }
    5 ->
        @Suppress("UNCHECKED_CAST")
        run { val it = args as LoanMilaRelModel.NumberField
        // This variant sets help text and visibility but leaves the placeholder untouched.
        with(input) { text = it.valueFormatted ?: it.value?.toString(); setError(it.textError != null); setErrorText(it.textError); setHelpText(it.helpText); setShownState(it.visible) } }
    else ->
        @Suppress("UNCHECKED_CAST")
        run { val it = args as PersonalDataFieldValue?
        with(input) { text = it?.text ?: ""; setError(it?.errorResId != null); setErrorText(it?.errorResId?.let(resources::getText)?.toString()) } }
    }
}
