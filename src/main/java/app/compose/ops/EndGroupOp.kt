@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.u2_2
import app.support2.NavigationHelper

/**
 * Moves the writer and the applier to the parent of the first group, then ends the current
 * group of the [u2_2].
 */
internal object EndGroupOp : ChangeOperation() {
    @Suppress("UNCHECKED_CAST")
    override fun execute(
        args: OperationArgs,
        applier: Applier<*>,
        writer: u2_2,
        manager: RememberManager,
        context: OperationErrorContext
    ) {
        // The applier moves with the writer first, so its current node stays in step before
        // writer.j() ends the group.
        NavigationHelper.positionToParentOf(writer, applier as Applier<Any?>, 0)
        writer.j()
    }
}
