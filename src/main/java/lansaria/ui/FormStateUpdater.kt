/*
 * Acts as a function object whose kind picks one of several updates driven by one
 * FormEditorStateModel. Kind 0 ignores its argument and builds a step transition from the model's
 * animation direction. The other kinds cast the argument to a form state and return a copy
 * carrying the model. A wrong argument type for the chosen kind throws ClassCastException.
 */
package lansaria.ui

import animation.animationSpec
import app.animation3.TransitionHolder
import app.animation3.fadeIn
import app.animation3.fadeOut
import app.animation3.slideOutHorizontally
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.StepAnimationDirection
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import ru.telvoro.lansaria.presentation.model.state.EditableFormState

internal class FormStateUpdater(
    val model: FormEditorStateModel,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(content: Any): Any {
        return when (kind) {
            0 -> {
                val animationDirection = model.animationDirection
                val h: TransitionHolder

                if (animationDirection != null) {
                    // With a direction, the incoming step fades in over 300 ms after a 500 ms
                    // delay, while the outgoing step fades out and slides by a quarter of its
                    // width.
                    h = TransitionHolder(
                        enter = fadeIn(
                            animationSpec(
                                duration = 300,
                                delay = 500,
                            ),
                        ),
                        exit = fadeOut(
                            animationSpec(
                            ),
                        ) + slideOutHorizontally(
                            targetOffsetX = when (animationDirection) {
                                // NEXT moves the old step left and PREVIOUS moves it right; a
                                // width of 400 gives -100 and 100, and integer division truncates,
                                // so 401 also gives a magnitude of 100.
                                StepAnimationDirection.NEXT -> { w -> -w / 4 }
                                StepAnimationDirection.PREVIOUS -> { w -> w / 4 }
                            }
                        )
                    )
                } else {
                    h = TransitionHolder(
                        enter = fadeIn(),
                        exit = fadeOut()
                    )
                }
                h
            }
            1 -> (content as BankCardFormState.Content).copy(
                model = model,
            )
            2 -> (content as BankCardFormState.Content).copy(
                model = model,
            )
            // Only this kind forces isEditing to true; the else branch keeps whatever isEditing
            // the state already had.
            3 -> (content as EditableFormState).copy(
                model = model,
                isEditing = true,
            )
            else -> (content as EditableFormState).copy(
                model = model,
            )
        }
    }
}
