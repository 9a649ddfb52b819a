/*
 * State for a validation alert with title, description and an optional call action.
 */
package ru.telvoro.dalberel.presentation.model.validation

import androidx.compose.runtime.Immutable
import app.ui.compose11.AnnotatedText
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ValidationAlertState(
    val title: AnnotatedText,
    val description: AnnotatedText,
    val phoneNumber: String?,
    val callButtonTitle: String?,
    val shouldShowButton: Boolean
) : CoreViewState
