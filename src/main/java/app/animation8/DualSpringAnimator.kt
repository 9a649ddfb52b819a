package app.animation8

import a7.i_2
import a7.j_2
import android.view.View

class DualSpringAnimator(
    private val mode: Int,
    view: View
) {
    private val springForce: j_2
    internal val firstSpring: i_2
    internal val secondSpring: i_2

    init {
        // Mode 1 gets its own spring settings; every other mode, including 0, uses the second set.
        when (mode) {
            1 -> {
                firstSpring = i_2(view, i_2.r)
                secondSpring = i_2(view, i_2.s)
                springForce = j_2().apply {
                    i = 1f
                    b(200f)
                    a(0.2f)
                }
            }

            else -> {
                firstSpring = i_2(view, i_2.r)
                secondSpring = i_2(view, i_2.s)
                springForce = j_2().apply {
                    i = 1f
                    b(500f)
                    a(0.3f)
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
                firstSpring.a = -2f
                // Both springs are given the same springForce instance.
                firstSpring.m = springForce
                firstSpring.g()

                secondSpring.a = -2f
                secondSpring.m = springForce
                secondSpring.g()

            }

            else -> {
                firstSpring.m = springForce
                firstSpring.g()

                secondSpring.m = springForce
                secondSpring.g()
            }
        }
    }
}
