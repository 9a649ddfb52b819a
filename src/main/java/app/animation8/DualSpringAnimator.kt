/*
 * Springs a view's X and Y scale to 1 with one SpringForce that both springs share, and whose
 * stiffness and damping depend on mode. Both springs start from the view's current scale. animate
 * therefore shows motion only if the scale differs from 1 or a start velocity is given.
 */
package app.animation8

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

class DualSpringAnimator(
    private val mode: Int,
    view: View
) {
    private val springForce: SpringForce
    val scaleXSpring: SpringAnimation
    val scaleYSpring: SpringAnimation

    init {
        // Mode 1 gets the softer, bouncier spring (stiffness 200, damping 0.2). Every other mode,
        // 0 included, gets stiffness 500 and damping 0.3.
        when (mode) {
            1 -> {
                scaleXSpring = SpringAnimation(view, DynamicAnimation.SCALE_X)
                scaleYSpring = SpringAnimation(view, DynamicAnimation.SCALE_Y)
                springForce = SpringForce().apply {
                    finalPosition = 1f
                    stiffness = 200f
                    dampingRatio = 0.2f
                }
            }

            else -> {
                scaleXSpring = SpringAnimation(view, DynamicAnimation.SCALE_X)
                scaleYSpring = SpringAnimation(view, DynamicAnimation.SCALE_Y)
                springForce = SpringForce().apply {
                    finalPosition = 1f
                    stiffness = 500f
                    dampingRatio = 0.3f
                }
            }
        }
    }

    fun animate() {
        when (mode) {
            // Mode 0 starts both springs from an offset of -2.
            0 -> {
                // This is a start velocity of -2 scale units per second, which pushes the scale
                // downward before the spring pulls it back to 1.
                scaleXSpring.setStartVelocity(-2f)
                scaleXSpring.spring = springForce
                scaleXSpring.start()

                scaleYSpring.setStartVelocity(-2f)
                scaleYSpring.spring = springForce
                scaleYSpring.start()

            }

            else -> {
                scaleXSpring.spring = springForce
                scaleXSpring.start()

                scaleYSpring.spring = springForce
                scaleYSpring.start()
            }
        }
    }
}
