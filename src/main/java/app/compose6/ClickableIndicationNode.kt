/*
 * Tracks one press at a time across the pointer passes of the node inherited from h_2. In the Main
 * pass, an event accepted by c4_2.g while nothing is pending is consumed and stored. The next Main
 * event either finishes the press, which calls l2 and K when J holds, or cancels it through
 * k2(false) once a change reports l() or leaves the padded bounds. The Final pass and g0 can also
 * cancel, and q2 routes key input straight to K.
 */
package app.compose6

import android.view.KeyEvent
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.platform.ViewConfiguration
import app.compose6.h_2
import app.coroutines3.c4_2
import kotlin.math.max

/**
 * Кликабельный узел: запоминает нажатый указатель и вызывает обработчик клика при его отпускании.
 */
open class ClickableIndicationNode(
    interactionSource: MutableInteractionSource?,
    indicationNodeFactory: IndicationNodeFactory?,
    enabled: Boolean,
    hoverEnabled: Boolean,
    label: String?,
    role: i4.j_2?,
    onClick: () -> Unit
) : h_2(interactionSource, indicationNodeFactory, enabled, hoverEnabled, label, role, onClick) {
    /**
     * Non-null only while a press is pending. Every path that ends the press resets it to null,
     * and a new press is taken only while it is null.
     */
    var pressedPointer: v3.s_2? = null

    final override fun W(pointerEvent: v3.m, pass: v3.n_2, bounds: Long) {
        super.W(pointerEvent, pass, bounds)
        if (pass == v3.n_2.Main) {
            val pressed = pressedPointer
            if (pressed != null) {
                val changes = pointerEvent.a
                for (i in 0 until changes.size) {
                    if (!v3.e0_2.d(changes[i])) {
                        // Нажатие отменяется, если указатель вышел за область,
                        // расширенную до минимального размера цели касания
                        val touchTargetSize = (a4.q_2.c(this, b4.y1_2.s) as ViewConfiguration).h()
                        // The pixel size packs two float bit patterns, with width in the high 32
                        // bits and height in the low 32, while bounds packs two ints the same way.
                        val touchTargetSizePx = a4.n_2.f(this).N.u0(touchTargetSize)
                        // Each padding is half the shortfall and never negative. For example, a
                        // 48x48 px target on 40x100 bounds gives (48-40)/2 = 4 horizontally and
                        // max(0, 48-100)/2 = 0 vertically.
                        val horizontalPadding = max(
                            0.0f,
                            Float.fromBits((touchTargetSizePx shr 32).toInt()) - (bounds shr 32).toInt()
                        ) / 2.0f
                        val verticalPadding = max(
                            0.0f,
                            Float.fromBits((touchTargetSizePx and 0xffffffffL).toInt()) - (bounds and 0xffffffffL).toInt()
                        ) / 2.0f
                        val touchPadding = (horizontalPadding.toRawBits().toLong() shl 32) or
                            (verticalPadding.toRawBits().toLong() and 0xffffffffL)
                        for (j in 0 until changes.size) {
                            val change = changes[j]
                            if (change.l() || v3.e0_2.g(change, bounds, touchPadding)) {
                                pressedPointer = null
                                k2(false)
                                return
                            }
                        }
                        // No change reported l() or lay outside the padded area, so the press
                        // stays pending until a later event.
                        return
                    }
                }
                // Reached only when every change passed v3.e0_2.d. The press is cleared below
                // whether or not J holds.
                changes[0].a()
                if (J) {
                    l2(pressed.e(), false)
                    K.invoke()
                }
                pressedPointer = null
                return
            }
            // Reached only with no pending press, so a second down during a press never replaces
            // the stored pointer.
            if (c4_2.g(pointerEvent, true)) {
                val change = pointerEvent.a[0]
                change.a()
                pressedPointer = change
                if (J) {
                    m2(change.e(), false)
                    return
                }
            }
        } else if (pass == v3.n_2.Final && pressedPointer != null) {
            val changes = pointerEvent.a
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (change.l() && change != pressedPointer) {
                    pressedPointer = null
                    k2(false)
                    return
                }
            }
        }
    }

    /**
     * k2(false) runs only if a press was still pending, so a call with nothing pending changes
     * nothing.
     */
    final override fun g0() {
        super.g0()
        if (pressedPointer != null) {
            pressedPointer = null
            k2(false)
        }
    }

    final override fun h2(): SuspendingPointerInputModifierNode? {
        return null
    }

    final override fun p2(event: KeyEvent): Boolean {
        return false
    }

    /**
     * K is invoked without inspecting the event.
     */
    final override fun q2(event: KeyEvent) {
        K.invoke()
    }
}
