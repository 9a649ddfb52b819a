/*
 * Turns a changing validity result into error-display side effects for one form field. A single
 * effect watches isFormFieldValid through snapshotFlow and, on each new value, pushes error text
 * and an error flag to the external sinks. When the result is false, it also reports the text
 * through onResultError. A null result means not validated yet and only clears the flag.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator

@Composable
fun FormFieldValidationLambda(
    isFormFieldValid: () -> Boolean?,
    onResultError: (String) -> Unit,
    externalErrorText: (String?) -> Unit,
    externalIsError: (Boolean) -> Unit,
    validator: InputValidator,
    formFieldValidatable: FormFieldValidatable,
) {
    // Resolved during composition, because stringResource is composable and cannot be called
    // inside the effect.
    val customErrorString = formFieldValidatable.errorStringResId?.let { stringResource(it) }
    // Wrapped so the long-running effect calls the latest lambdas passed on recomposition, not the
    // first ones.
    val externalErrorText by rememberUpdatedState(externalErrorText)
    val externalIsError by rememberUpdatedState(externalIsError)
    val lastValidationResult = remember { mutableStateOf<Boolean?>(null) }
    // The Unit key starts the collector once, and it runs until the composable leaves the
    // composition.
    LaunchedEffect(Unit) {
        // snapshotFlow re-runs the lambda when the snapshot state it reads changes, and emits only
        // when the result differs from the previous one.
        snapshotFlow { isFormFieldValid() }
            .collect {
                lastValidationResult.value = it
                when (it) {
                    null -> {
                        externalIsError(false)
                    }

                    false -> {
                        // A field-specific message takes priority; the validator's generic message
                        // is used only when errorStringResId is null.
                        val errorString = customErrorString ?: validator.provideErrorString()
                        externalErrorText(errorString)
                        onResultError(errorString)
                        externalIsError(true)
                    }

                    true -> {
                        externalErrorText(null)
                        externalIsError(false)
                    }
                }
            }
    }
}
