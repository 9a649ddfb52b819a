/*
 * Callback that hands a loaded drawable to the wrapped squircle's setIcon; both mode branches do
 * the same thing.
 */
package transactionhistory.ui

import android.graphics.drawable.Drawable
import ru.telvoro.alrazo.widget.ViennaSquircle

class SquircleIconSetter(
    val squircle: ViennaSquircle,
    val mode: Int
) : (Drawable) -> Unit {

    override fun invoke(drawable: Drawable) {
        when (mode) {
            0 -> squircle.setIcon(drawable)
            else -> squircle.setIcon(drawable)
        }
    }
}
