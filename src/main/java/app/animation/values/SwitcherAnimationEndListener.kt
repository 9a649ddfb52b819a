/*
 * A one-shot end listener: it refreshes the ViennaSwitcher's track color, then removes itself from
 * trackColorAnimator so later runs do not call it again.
 */
package app.animation.values

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import ru.telvoro.alrazo.widget.ViennaSwitcher

class SwitcherAnimationEndListener(private val switcher: ViennaSwitcher) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        switcher.updateTrackColor()
        switcher.trackColorAnimator.removeListener(this)
    }
}
