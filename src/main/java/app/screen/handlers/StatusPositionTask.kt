/*
 * Computes a vertical offset for the content view and applies it as a translation. When the
 * shifted status would rise above the toolbar and no animation is running, it instead pins the
 * status between the toolbar and the button container using margins.
 */
package app.screen.handlers

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref
import ru.telvoro.alrazo.templates.ViennaStatusScreenTemplate
import ru.telvoro.alrazo.widget.ViennaStatus

internal class StatusPositionTask(
    private val template: ViennaStatusScreenTemplate,
    private val content: View,
    private val anchorY: Int,
    private val statusY: Int,
    private val status: ViennaStatus,
    private val animating: Ref.BooleanRef,
) : Runnable {
    override fun run() {
        val (buttonContainer, toolbar) = template.buttonContainer to template.toolbar
        // With the buttons visible the offset is (B - anchorY) - (B - h)/2, for button top B and
        // content height h: B 1600, anchor 900 and h 400 give 700 - 600 = 100. Otherwise the
        // content is centred on the screen height.
        val yDelta = if (buttonContainer.visibility == View.VISIBLE) {
            -((buttonContainer.y - content.height) / 2f - (buttonContainer.y - anchorY))
        } else {
            (Resources.getSystem().displayMetrics.heightPixels - content.height) / 2f
        }
        // The current top margin is subtracted, so a margin left by an earlier run does not count
        // toward the overlap test.
        val tm = (status.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val overlapsToolbar = statusY - tm + yDelta < toolbar.height

        (status.layoutParams as FrameLayout.LayoutParams).apply {
            if (overlapsToolbar && !animating.element) {
                content.translationY = 0f
                topMargin = toolbar.height
                bottomMargin = buttonContainer.height
            } else {
                content.translationY = yDelta
                topMargin = 0
                bottomMargin = 0
            }
        }.apply(status::setLayoutParams)
        // The animating flag covers one run only and is cleared whichever branch ran.
        animating.element = false
    }
}
