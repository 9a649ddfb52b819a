/*
 * Calls the applier's down once for each element of the single array argument, in array order. An
 * empty array leaves the applier untouched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.u2_2

internal object InsertAllNodes : ChangeOperation(objectParams = 1) {
    @Suppress("UNCHECKED_CAST")
    override fun execute(
        args: OperationArgs,
        applier: Applier<*>,
        writer: u2_2,
        manager: RememberManager,
        context: OperationErrorContext
    ) {
        val nodeApplier = applier as Applier<Any?>
        val nodes = args.getObject(0) as Array<Any?>
        for (node in nodes) {
            nodeApplier.down(node)
        }
    }
}
