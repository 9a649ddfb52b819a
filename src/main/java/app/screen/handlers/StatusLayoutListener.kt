/*
 * Repositions a status view after its content view's layout changes, deferring the work to a
 * posted StatusPositionTask.
 */
package app.screen.handlers

import android.view.View
import kotlin.jvm.internal.Ref
import ru.telvoro.alrazo.templates.ViennaStatusScreenTemplate
import ru.telvoro.alrazo.widget.ViennaStatus

internal class StatusLayoutListener(
    private val layoutGuard: Ref.BooleanRef,
    private val status: ViennaStatus,
    private val template: ViennaStatusScreenTemplate,
    private val animating: Ref.BooleanRef,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        contentView: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The shared guard alternates: a change that finds it false sets it and posts a task, and
        // the next change, such as the relayout caused by the task's new margins, clears it and is
        // skipped.
        if (layoutGuard.element) {
            layoutGuard.element = false
            return
        }
        layoutGuard.element = true

        // Posting runs the task after the current layout pass, with the new bottom as anchor and
        // the new top as the status position.
        status.post(
            StatusPositionTask(
                template, contentView, bottom, top, status, animating
            )
        )
    }
}
