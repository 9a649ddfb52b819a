/*
 * Routes three unrelated callbacks through one object, and what each one does depends on what was
 * stored in payload: an async step for capture results, a text field validator and a view command.
 * Each method casts payload to the type it expects. An instance only works for the method that
 * matches how it was built, and any other call fails with ClassCastException. threshold is reused
 * as the capture mode to test, the minimum text length, or the int handed to the side sheet
 * behavior.
 */
package app.util

import android.hardware.camera2.TotalCaptureResult
import android.view.View
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.form.providers.PassportFieldProvider
import app.productorder.ProductOrderStrings
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

/**
 * Callback shared by several call sites. Depending on the use, [payload] holds a capture
 * pipeline, a list of regex patterns or a side sheet behavior, and [threshold] the int
 * argument that goes with it.
 */
class ActionHandler2(
    @JvmField val payload: Any?,
    @JvmField val threshold: Int
) : AsyncFunction<Any?, Any?>, AccessibilityViewCommand, InputValidator {

    /**
     * Takes the same two values in a different order; payload here is the list of patterns that
     * validate reads.
     */
    constructor(
        threshold: Int,
        payload: List<String>?,
        accessibilityState: PassportFieldProvider?
    ) : this(payload, threshold)

    override fun apply(input: Any?): ListenableFuture<Any?> {
        val actionBar = payload as BankContinuationRoot
        val captureResult = input as TotalCaptureResult

        // The flag is set before the result is forwarded, so onResult runs after activeValue has
        // already changed.
        if (CaptureResultChecks.matchesMode(threshold, captureResult)) {
            actionBar.activeValue = BankContinuationRoot.ADJUSTED_VALUE
        }
        // Returns the sub task's future directly instead of wrapping it in a new one.
        return actionBar.subTask.onResult(captureResult)
    }

    @Suppress("UNCHECKED_CAST")
    override fun validate(model: FormFieldValueModel, externalValidationLogicData: ExternalValidationLogicData?): Int? {
        // A null or empty list means only emptiness and length are checked.
        val regexes = payload as List<String>?
        val textModel = model as FormFieldValueModel.Text
        // Checks run in order and the first hit wins. With threshold 3, empty text gives the empty
        // input error, "ab" gives the not-enough-symbols error, and "abc" with no patterns passes
        // with null. Patterns must match the whole text, so "\\d+" rejects "12a".
        return when {
            textModel.value.isEmpty() -> ProductOrderStrings.talsara_field_editor_empty_input_error
            textModel.value.length < threshold -> ProductOrderStrings.talsara_field_editor_not_enough_symbols_error
            regexes.isNullOrEmpty() -> null
            // Every pattern has to match the entered text.
            (textModel.value.isNotEmpty() && !regexes.isNullOrEmpty()) -> if (regexes.all { regex ->
                    textModel.value.matches(
                        Regex(regex)
                    )
                }) null
            else ProductOrderStrings.talsara_field_editor_default_error
            else -> null
        }
    }

    override fun e(view: View): Boolean {
        val behavior = payload as SideSheetBehavior<*>
        // Passes threshold unchanged and always reports the command as handled.
        behavior.w(threshold)
        return true
    }
}
