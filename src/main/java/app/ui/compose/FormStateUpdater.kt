/*
 * Top-level helpers for a step-based form editor: one builds the AnimatedContent transition
 * between steps from the model's animation direction, and the rest return state-reducer lambdas.
 * Each reducer copies a DocReviewState or PersonalDataFormState with the given FormEditorModel, so
 * callers can pass them to whatever applies reducers to the current state.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.StepAnimationDirection
import ru.telvoro.talsara.presentation.model.state.DocReviewState
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState

// Without a direction the steps simply cross-fade; with one the old step slides out towards it
fun <S> stepTransitionSpec(
    model: FormEditorModel,
): AnimatedContentTransitionScope<S>.() -> ContentTransform = {
    if (model.animationDirection != null) {
        val targetOffsetX: (Int) -> Int = when (model.animationDirection!!) {
            // NEXT moves the outgoing step left by its full width (a 1080 px step ends at -1080)
            // and PREVIOUS moves it right by the same amount.
            StepAnimationDirection.NEXT -> { fullWidth -> -fullWidth }
            StepAnimationDirection.PREVIOUS -> { fullWidth -> fullWidth }
        }
        // The incoming step waits 500 ms and then fades in over 300 ms, so the outgoing fade,
        // which uses tween's default duration, has finished before it appears.
        fadeIn(tween(durationMillis = 300, delayMillis = 500)) togetherWith
            (fadeOut(tween()) + slideOutHorizontally(targetOffsetX = targetOffsetX))
    } else {
        fadeIn() togetherWith fadeOut()
    }
}

/**
 * Sets isLoading to true alongside the new model; nothing here clears it again.
 */
fun docReviewLoadingUpdater(
    model: FormEditorModel,
): DocReviewState.() -> DocReviewState = {
    copy(formEditorModel = model, isLoading = true)
}

/**
 * Replaces only the model and keeps the loading flag and all other fields as they were.
 */
fun docReviewModelUpdater(
    model: FormEditorModel,
): DocReviewState.() -> DocReviewState = {
    copy(formEditorModel = model)
}

/**
 * Opens the form as the personal-data type; passportFormUpdater matches it except for formType.
 */
fun personalFormUpdater(
    model: FormEditorModel,
): PersonalDataFormState.() -> PersonalDataFormState = {
    copy(
        formEditorModel = model,
        isFormShown = true,
        formType = PersonalDataFormState.FormType.PERSONAL,
    )
}

/**
 * Swaps the model without touching isFormShown or formType.
 */
fun personalDataModelUpdater(
    model: FormEditorModel,
): PersonalDataFormState.() -> PersonalDataFormState = {
    copy(formEditorModel = model)
}

fun passportFormUpdater(
    model: FormEditorModel,
): PersonalDataFormState.() -> PersonalDataFormState = {
    copy(
        formEditorModel = model,
        isFormShown = true,
        formType = PersonalDataFormState.FormType.PASSPORT,
    )
}
