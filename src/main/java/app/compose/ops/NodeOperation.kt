/*
 * Runs one of four slot and node updates chosen by kind, and the companion's four shared instances
 * fix each kind's object and int argument counts. Kind 0 builds a node with a factory argument and
 * hands it to the applier, and kind 1 passes the node found at an anchor to the applier. Kinds 2
 * and 3 store a value into a slot, at an anchor's group or at writer.t, and pass new and replaced
 * l2_2 values to the RememberManager. getScope reports the anchor argument for kinds 0 and 1 only.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.a2_2
import androidx.compose.runtime.a_2
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.l2_2
import androidx.compose.runtime.u2_2

/**
 * Four node and slot updates sharing one class; [kind] selects the update.
 */
internal class NodeOperation(
    intParams: Int,
    objectParams: Int,
    val kind: Int
) : ChangeOperation(intParams, objectParams) {
    @Suppress("UNCHECKED_CAST")
    override fun execute(
        args: OperationArgs,
        applier: Applier<*>,
        writer: u2_2,
        manager: RememberManager,
        context: OperationErrorContext
    ) {
        when (kind) {
            CreateNodeKind -> {
                // The factory runs first. Its result is stored with writer.X at the resolved
                // anchor, then passed with the int index to applier.i before down enters it.
                val factory = args.getObject(0) as () -> Any?
                val nodeHandle = factory()
                val anchorLocation = args.getObject(1) as a_2
                val insertIndex = args.getInt(0)
                val nodeApplier = applier as Applier<Any?>
                writer.X(writer.c(anchorLocation), nodeHandle)
                nodeApplier.i(insertIndex, nodeHandle)
                nodeApplier.down(nodeHandle)
            }

            RemoveNode -> {
                val anchorLocation = args.getObject(0) as a_2
                val insertIndex = args.getInt(0)
                // applier.m() is called before the node at the resolved anchor is passed with the
                // index to applier.j.
                applier.m()
                val nodeApplier = applier as Applier<Any?>
                nodeApplier.j(insertIndex, writer.E(writer.c(anchorLocation)))
            }

            RememberNode -> {
                val value = args.getObject(0)
                val anchorLocation = args.getObject(1) as a_2
                val slotIndex = args.getInt(0)
                // A new l2_2 value goes to manager.e before it is stored. The previous value
                // returned by writer.M goes to manager.d if it is an l2_2, has d() called if it is
                // an a2_2, and is otherwise dropped.
                if (value is l2_2) manager.e(value)
                when (val previous = writer.M(writer.c(anchorLocation), slotIndex, value)) {
                    is l2_2 -> manager.d(previous)
                    is a2_2 -> previous.d()
                }
            }

            else -> {
                // Kind 3 and any unrecognised kind take this branch, which writes at writer.t
                // instead of an anchor's group.
                val value = args.getObject(0)
                val slotIndex = args.getInt(0)
                if (value is l2_2) manager.e(value)
                when (val prev = writer.M(writer.t, slotIndex, value)) {
                    is l2_2 -> manager.d(prev)
                    is a2_2 -> prev.d()
                }
            }
        }
    }

    /**
     * Kind 0 reads its anchor from object index 1 and kind 1 from index 0; other kinds defer to
     * the base class.
     */
    override fun getScope(args: OperationArgs): a_2? {
        return when (kind) {
            CreateNodeKind -> args.getObject(1) as a_2
            RemoveNode -> args.getObject(0) as a_2
            else -> super.getScope(args)
        }
    }

    /**
     * Each instance's counts must cover the indices execute reads; for example, createNodeOp
     * declares two objects and one int for the factory, the anchor and the index.
     */
    companion object {
        internal val createNodeOp =
            NodeOperation(
                objectParams = 2,
                intParams = 1,
                kind = CreateNodeKind
            )

        internal val removeNodeOp =
            NodeOperation(
                objectParams = 1,
                intParams = 1,
                kind = RemoveNode
            )

        internal val rememberOp =
            NodeOperation(
                objectParams = 2,
                intParams = 1,
                kind = RememberNode
            )

        internal val forgetOp =
            NodeOperation(
                intParams = 1,
                objectParams = 1,
                kind = ForgetNode
            )
    }
}

/**
 * These values select the branch in execute. ForgetNode has no branch of its own and is handled by
 * the else branch.
 */
private const val CreateNodeKind = 0
private const val RemoveNode = 1
private const val RememberNode = 2
private const val ForgetNode = 3
