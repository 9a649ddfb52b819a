package app.severity

import app.suggestions2.AddressSuggestionViewGetter
import app.ui.validation.Validator
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.utils.Option

/**
 * Required field object won't be checked if the corresponding provider is undefined
 * @param errorMessage - error message
 *
 * @param optionProvider - any value provider the rule is working with
 */
class RequiredObjectRule(
    errorMessage: String,
    val optionProvider: AddressSuggestionViewGetter?,
) : Validator(errorMessage) {
    /**
     * With no provider the rule passes. Otherwise only an Address result counts, so null or a
     * settlement object fails. The text is ignored.
     */
    override fun isValid(text: CharSequence, required: Boolean) =
        (if (optionProvider == null) Option.None else Option.Some(optionProvider)).map { it.invoke() is Dadata.Address }.getOrElse(true)
}
