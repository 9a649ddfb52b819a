@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RecomposeScopeOwner
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.t2_2
import androidx.compose.runtime.u2_2
import androidx.compose.runtime.w_2
import androidx.compose.runtime.x_2

/**
 * Moves the slots of a movable content state into the writer after its current group and lets
 * the target composition adopt the moved anchors.
 *
 *  Arg 0: [d1_2] The movable content state, resolved through arg 1 when null
 *  Arg 1: [x_2] The context that resolves the state
 *  Arg 2: [e1_2] The reference the state is resolved for
 *  Arg 3: [e1_2] The reference whose composition adopts the moved anchors
 */
internal object RestoreMovableContent : ChangeOperation(objectParams = 4) {
    override fun execute(
        args: OperationArgs,
        applier: Applier<*>,
        writer: u2_2,
        manager: RememberManager,
        context: OperationErrorContext
    ) {
        val detachedCompositionBundle = args.getObject(2) as e1_2
        val attachedCompositionBundle = args.getObject(3) as e1_2
        val parentContext = args.getObject(1) as x_2
        // A state passed directly wins. Otherwise arg 1 resolves it for arg 2, and if both are
        // null it reaches w_2.b.
        val movableContent = args.getObject(0) as d1_2?
            ?: parentContext.q(detachedCompositionBundle)
            ?: w_2.b("Could not resolve state for movable content")

        val tableRef = movableContent.a
        if (writer.n > 0 || writer.u(writer.t + 1) != 1) {
            w_2.a("Check failed")
        }
        // Saved so the writer can return here once the slots are written; the adoption below works
        // from this position.
        val start = writer.t
        val startIndex = writer.i
        val startAnchor = writer.j

        writer.a(1)
        writer.R()
        writer.d()

        val insertTable = tableRef.p()
        // insertTable is always closed: with false if the move throws, with true once it succeeds.
        val movableAnchor = try {
            t2_2.a(insertTable, 2, writer, false, true, true)
        } catch (e: Throwable) {
            insertTable.e(false)
            throw e
        }
        insertTable.e(true)

        writer.k()
        writer.j()

        // restore the writer's position
        writer.t = start
        writer.i = startIndex
        writer.j = startAnchor

        val parentCompositionContext = attachedCompositionBundle.c
        // This runs after the position restore, so the moved anchor is adopted by the composition
        // of arg 3.
        k_2.c(
            writer,
            movableAnchor,
            parentCompositionContext as RecomposeScopeOwner
        )
    }
}
