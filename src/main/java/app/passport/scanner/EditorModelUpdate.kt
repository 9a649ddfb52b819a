/*
 * A single callable serves as both a state reducer and a transition spec. As a reducer it takes a
 * PassportDataFormState; as a spec it takes an AnimatedContentTransitionScope and returns a
 * TransitionHolder of enter and exit transitions. The caller must pair the mode with the matching
 * parameter type.
 */
package app.passport.scanner

import androidx.compose.animation.AnimatedContentTransitionScope
import app.animation3.TransitionHolder
import app.animation3.TransitionSpecs
import animation.AnimationSpecs
import app.paging.res.LambdaDispatcher
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.model.StepAnimationDirection
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportDataFormState

// Modes 0 and 1 update the form state with the editor model, any other mode builds the editor transition.
class EditorModelUpdate(
    private val editorModel: FormEditorModel,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (mode) {
            // Mode 0 also marks the editor as displayed; mode 1, used by next and previous
            // navigation, leaves that flag unchanged.
            0 -> (param as PassportDataFormState).copy(fieldEditorModel = editorModel, isFieldEditorDisplayed = true)
            1 -> (param as PassportDataFormState).copy(fieldEditorModel = editorModel)
            else -> {
                // Any other parameter type fails here with ClassCastException.
                param as AnimatedContentTransitionScope<*>
                val animationDirection = editorModel.animationDirection
                if (animationDirection != null) {
                    // Only the slide offset function differs between moving to the next and to the
                    // previous step.
                    val offsetFunction = when (animationDirection) {
                        StepAnimationDirection.NEXT -> LambdaDispatcher(5)
                        StepAnimationDirection.PREVIOUS -> LambdaDispatcher(6)
                    }
                    val enterTransition = TransitionSpecs.fadeIn(AnimationSpecs.tween(300, 500, null, 4), 2)
                    val exitTransition = TransitionSpecs.fadeOut(AnimationSpecs.tween(0, 0, null, 7), 2)
                        .plus(TransitionSpecs.slide(1, offsetFunction))
                    TransitionHolder(enterTransition, exitTransition)
                } else {
                    // Without a direction, only fades are built, with no explicit animation spec.
                    val enterTransition = TransitionSpecs.fadeIn(null, 3)
                    val exitTransition = TransitionSpecs.fadeOut(null, 3)
                    TransitionHolder(enterTransition, exitTransition)
                }
            }
        }
    }
}
