/*
 * Finishes an animation when a transition ends: later layout changes in the container animate in
 * 100 ms, and the arrow turns to 180 degrees over 200 ms, slowing toward the end.
 */
package app.dispatch8

import android.view.animation.DecelerateInterpolator
import androidx.transition.Transition
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment

/**
 * Объявляет класс TransitionListener для анимации
 */
class QuotesSearchTransitionListener(
    private val fragment: QuotesSearchFragment,
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition): Unit = Unit
    override fun onTransitionEnd(transition: Transition) {
        fragment.binding.container.layoutTransition.setDuration(100L)
        // rotation sets an absolute angle, so a repeated end callback leaves the arrow at 180
        // degrees instead of turning it further.
        fragment.binding.arrow.animate()
            .rotation(180F)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    override fun onTransitionCancel(transition: Transition): Unit = Unit
    override fun onTransitionPause(transition: Transition): Unit = Unit
    override fun onTransitionResume(transition: Transition): Unit = Unit
}
