/*
 * Animator listener whose kind selects both the target and the reaction: steppers repaint step
 * backgrounds, and at animation end the other kinds forward the event to a lambda, clear ticker
 * flags or run a runnable. Any other kind mutates a fragment header's background at start. Repeat
 * and cancel do nothing for any kind.
 */
package ge5

import android.animation.Animator
import app.resource.ids.DrawableIds
import app.ui.dispatch2.DispatchRunnable
import filepicker.FilePickerLambda
import ru.telvoro.elrarix.ui.view.ticker.TickerAnimator
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment
import ru.telvoro.ui.view.UiStepperView
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.tintDrawable

class StepperAnimationListener(
    val target: Any,
    val kind: Int,
) : Animator.AnimatorListener {

	override fun onAnimationRepeat(animation: Animator?) =
		when (kind) {
			0 -> {
			}
			else -> {
			}
		}

	override fun onAnimationEnd(animation: Animator?) {
		when (kind) {
			0 -> {
				// At the end, steps after currentStep go back to stepColor; with currentStep 1 and
				// four children, children 2 and 3 are repainted.
				target as UiStepperView
				var step = target.currentStep + 1
				while (step < target.childCount) {
					target.getChildAt(step).background = target.context.getThemeDrawable(DrawableIds.ui_bg_stepper)?.tintDrawable(
						target.stepColor
					)
					++step
				}
			}
			1 -> {
				(target as FilePickerLambda).invoke(animation)
			}
			2 -> {
				val target = target as TickerAnimator
				target.animating = false
				target.enabled = false
			}
			3 -> (target as DispatchRunnable).run()
			else -> {
			}
		}
	}

	override fun onAnimationCancel(animation: Animator?) =
		when (kind) {
			0 -> {
			}
			else -> {
			}
		}

	override fun onAnimationStart(animation: Animator?) {
		when (kind) {
			0 -> {
				target as UiStepperView
				// At the start, steps 0 through currentStep take selectedStepColor; currentStep 1
				// paints children 0 and 1.
				repeat(target.currentStep + 1) { step ->
					target.getChildAt(step).background = target.context.getThemeDrawable(DrawableIds.ui_bg_stepper)?.tintDrawable(
						target.selectedStepColor
					)
				}
			}
			1, 2, 3 -> {
			}
			else -> {
				target as QuoteDetailsFragment
				// mutate() gives this header its own drawable state, so later changes to it do not
				// reach other users of the same drawable.
				target.binding.headerView.background = target.binding.headerView.background.mutate()
			}
		}
	}
}
