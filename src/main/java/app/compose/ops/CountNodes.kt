/*
 * Computes a count for the position of an anchor and stores it in the IntRefBox passed as the
 * first of two object arguments. It resolves the anchor with writer.c and requires writer.t to be
 * before it. It then calls NavigationHelper.positionToParentOf and starts counting just after the
 * parent reached from writer.v through writer.G, stopping where writer.y holds. Counting continues
 * while writer.t advances to the anchor, and the count restarts at zero each time the applier
 * descends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.a_2
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.u2_2
import androidx.compose.runtime.w_2
import app.cache.state.IntRefBox
import app.support2.NavigationHelper

internal object CountNodes : ChangeOperation(objectParams = 2) {
    @Suppress("UNCHECKED_CAST")
    override fun execute(
        args: OperationArgs,
        applier: Applier<*>,
        writer: u2_2,
        manager: RememberManager,
        context: OperationErrorContext
    ) {
        val nodeIndexOut = args.getObject(0) as IntRefBox
        val anchorLocation = args.getObject(1) as a_2
        val nodeApplier = applier as Applier<Any?>
        val anchor = writer.c(anchorLocation)
        // The anchor must lie after writer.t; an equal or earlier anchor makes w_2.a run with the
        // failure message.
        if (writer.t >= anchor) {
            w_2.a("Check failed")
        }
        NavigationHelper.positionToParentOf(writer, nodeApplier, anchor)

        val start = writer.t
        var parent = writer.v
        while (parent >= 0 && !writer.y(parent)) {
            parent = writer.G(parent, writer.b)
        }
        // If no parent satisfies writer.y, parent ends at -1 and counting begins at index 0.
        var current = parent + 1
        var count = 0
        // Count the nodes between the nearest node parent and the current group
        while (current < start) {
            // Where writer.v(start, current) holds, current moves forward by one only, and meeting
            // a writer.y group there restarts the count.
            if (writer.v(start, current)) {
                if (writer.y(current)) count = 0
                current++
                continue
            }
            // Any other group adds 1 if writer.y holds for it, otherwise writer.F of it, and
            // current then jumps ahead by writer.u(current).
            count += if (writer.y(current)) 1 else writer.F(current)
            current += writer.u(current)
        }

        // Walk to the anchor, entering groups that contain it and counting the skipped ones
        while (writer.t < anchor) {
            if (writer.v(anchor, writer.t)) {
                val group = writer.t
                // The applier descends and the count resets only when the group is below writer.u
                // and this flag bit in writer.b is set.
                if (group < writer.u && (writer.b[writer.r(group) * 5 + 1] and 0x40000000) != 0) {
                    nodeApplier.down(writer.E(writer.t))
                    count = 0
                }
                writer.R()
                continue
            }
            count += writer.N()
        }
        // After the loop writer.t must equal the anchor exactly, so overshooting it fails the
        // check.
        if (writer.t != anchor) {
            w_2.a("Check failed")
        }
        nodeIndexOut.element = count
    }
}
