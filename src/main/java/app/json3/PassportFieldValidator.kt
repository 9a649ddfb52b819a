/*
 * Bundles three roles into one object built around a string argument: an Rx mapping function that
 * wraps any item in a ResponseCache entry marked NEW, a form input validator that checks a typed
 * date, and a Gson object constructor that fails on every call. The argument is the cache key, the
 * reference passed to the issue-date check and the exception message. validate returns a string
 * resource for the first failed check, or null when the text passes.
 */
package app.json3

import app.di.cylafen.isFutureDate
import app.di.cylafen.isValidDate
import app.form.providers.BaseFormEditor
import app.form.providers.IdDocReviewFormProvider
import app.productorder.ProductOrderStrings
import com.nimbusds.jose.shaded.gson.JsonIOException
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
import io.reactivex.functions.Function
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.rmobile.pojo.CacheValue
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache

// One class serves several callers; mode tells which one created the instance.
                class PassportFieldValidator(val argument: String, val mode: Int) :
    ObjectConstructor<Any>, InputValidator, Function<Any, Any> {

    /**
     * Ignores the provider and fixes mode at 6.
     */
    constructor(provider: IdDocReviewFormProvider, argument: String) : this(argument, 6)

    override fun apply(item: Any): Any =
        ResponseCache(argument, item, CacheValue.CacheState.NEW)

    override fun validate(model: FormFieldValueModel, data: ExternalValidationLogicData?): Int? {
        // The cast throws ClassCastException for any model other than Text, so this validator only
        // fits text fields.
        with((model as FormFieldValueModel.Text).value) {
            // Checks run in order and the first match wins; e.g. "12.03" is not empty but has 5
            // characters, so it gets the not-enough-symbols error before the date is ever parsed.
            return when {
                isEmpty() -> ProductOrderStrings.talsara_field_editor_empty_input_error
                this.length < 10 -> ProductOrderStrings.talsara_field_editor_not_enough_symbols_error
                !isValidDate(this) -> ProductOrderStrings.talsara_field_editor_default_error
                // The future and issue-date checks apply only to exactly 10 characters, so a
                // longer string that passes isValidDate falls through to null.
                this.length == 10 && isFutureDate(this) -> ProductOrderStrings.talsara_passport_field_editor_date_in_future_error
                this.length == 10 && !BaseFormEditor.isIssueDateValid(this, argument) ->
                    ProductOrderStrings.talsara_passport_issue_date_is_wrong
                else -> null
            }
        }
    }

    override fun construct(): Any {
        // Throws every time, with argument as the message.
        throw JsonIOException(argument)
    }
}
