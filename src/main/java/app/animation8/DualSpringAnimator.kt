package app.animation8

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import android.view.View

class DualSpringAnimator(
    private val mode: Int,
    view: View
) {
    private val springForce: SpringForce
    val firstSpring: SpringAnimation
    val secondSpring: SpringAnimation

    init {
        // Mode 1 gets its own spring settings; every other mode, including 0, uses the second set.
        when (mode) {
            1 -> {
                firstSpring = SpringAnimation(view, DynamicAnimation.SCALE_X)
                secondSpring = SpringAnimation(view, DynamicAnimation.SCALE_Y)
                springForce = SpringForce().apply {
                    finalPosition = 1f
                    stiffness = 200f
                    dampingRatio = 0.2f
                }
            }

            else -> {
                firstSpring = SpringAnimation(view, DynamicAnimation.SCALE_X)
                secondSpring = SpringAnimation(view, DynamicAnimation.SCALE_Y)
                springForce = SpringForce().apply {
                    finalPosition = 1f
                    stiffness = 500f
                    dampingRatio = 0.3f
                }
            }
        }
    }

    /**
     * Only mode 0 sets the -2 start offset, so mode 1 never uses it.
     */
    fun animate() {
        when (mode) {
            // Mode 0 starts both springs from an offset of -2.
            0 -> {
                firstSpring.setStartVelocity(-2f)
                // Both springs are given the same springForce instance.
                firstSpring.spring = springForce
                firstSpring.start()

                secondSpring.setStartVelocity(-2f)
                secondSpring.spring = springForce
                secondSpring.start()

            }

            else -> {
                firstSpring.spring = springForce
                firstSpring.start()

                secondSpring.spring = springForce
                secondSpring.start()
            }
        }
    }
}
