/*
 * Used as a function that returns the given modifier with colour stops at 0, 0.5 and 1, built from
 * the container colour and rebuilt on every call. The enabled flag picks one of two ways to apply
 * them, and both use gradientHeight.
 */
package talvatra

import androidx.compose.ui.Modifier
import app.compose6.q_2
import graphics.modifiers.e_2
import app.otp.di.h_2
import j3.s_2
import j3.y_2

class GradientModifierFunction(val gradientHeight: Float, val enabled: Boolean) : (Modifier, s_2) -> Modifier {

    override fun invoke(modifier: Modifier, containerColor: s_2): Modifier {
        // Stops from transparent at the top to the opaque container colour at the bottom.
        val topGradientColor = arrayOf(
            0f to s_2.g,
            0.5f to containerColor.c(0.65f),
            1.0f to containerColor.c(1.0f)
        )

        return if (enabled) {
            y_2.o(
                e_2.f(modifier) { drawGradientFade(topGradientColor, gradientHeight) },
                0f, 0f, 0f, 0f, 0f, 0f, null, false, 520191
            )
        } else {
            // The stops array is copied before it is handed on, so that call gets its own array.
            q_2.d(modifier, h_2.K(topGradientColor.copyOf(), 0f, gradientHeight, 10), null, 6)
        }
    }
}
