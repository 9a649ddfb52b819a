/*
 * Implements a two-argument function reference whose invoke runs one of four branches picked by
 * tag. Tag 0 only casts its arguments. Tag 1 reacts to a focus change on the bound node by pinning
 * or releasing a container, invalidating the node and emitting FocusStart and FocusEnd pairs. Tag
 * 2 computes a flag for a serial element and stores it in the holder. Any other tag opens a web
 * page through CoreComponentDependencies, and the secondary constructor builds exactly that
 * variant with tag 3.
 */
package app.navigation9

import android.content.Context
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.PinnableContainer
import androidx.fragment.app.g0_2
import app.address.StateMachineLambda
import app.coroutines12.CoroutineLauncher
import app.json5.SerialFlagHolder
import app.compose6.u0_2
import invalidation.NodeInvalidation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import nodes.NodeObservers
import ru.telvoro.core.di.CoreComponentDependencies
import ru.telvoro.core.view.CoreActivity
import ui.interaction.FocusEnd
import ui.interaction.FocusStart

class ComposeFunctionRef : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction; it picks the branch that invoke runs.
     */
    val tag: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        tag: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.tag = tag
    }

    /**
     * Binds the receiver to showWebPage(Context, String) with arity 2. Tag 3 is not matched
     * explicitly, so it reaches the else branch of invoke.
     */
    constructor(receiver: Any?) : super(
        2,
        receiver,
        CoreComponentDependencies::class.java,
        "showWebPage",
        "showWebPage(Landroid/content/Context;Ljava/lang/String;)V",
        0,
    ) {
        tag = 3
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                // The bound activity callback has no effect on these arguments
                p1 as g0_2
                p2 as Boolean
                receiver as CoreActivity
                return Unit
            }
            // Tag 1 gets the previous and new FocusState. Nothing happens unless B is set and
            // isFocused actually changed, so a repeated state with the same focus is ignored.
            1 -> {
                val previousState = p1 as FocusState
                val newState = p2 as FocusState
                val node = receiver as u0_2
                if (node.B) {
                    val focused = newState.isFocused
                    if (focused != previousState.isFocused) {
                        // The optional callback receives the new focus value before any pinning or
                        // invalidation.
                        node.F?.invoke(focused)
                        if (focused) {
                            CoroutineLauncher.launch(node.R1(), null, null, StateMachineLambda(node, null, 29), 3)
                            // Pin the container found by the observer while focused
                            val pinnableContainer = Ref.ObjectRef<PinnableContainer?>()
                            NodeObservers.observe(node, ComposeNodeLambda(25, pinnableContainer, node))
                            // Stores the pin handle in H so that losing focus can release it. If
                            // the observer found no container, H becomes null.
                            node.H = pinnableContainer.element?.pin()
                            val coordinates = node.I
                            if (coordinates != null) {
                                if (coordinates.p()) {
                                    node.h2()
                                }
                            }
                        } else {
                            // On focus loss the held pin is released and cleared, so a later focus
                            // gain starts with no pin.
                            node.H?.release()
                            node.H = null
                            node.h2()
                        }
                        // Runs for both focus gain and focus loss, after the pin state has
                        // changed.
                        NodeInvalidation.invalidate(node)
                        // Interactions are passed to g2 only when E is set. Any pending FocusStart
                        // held in G is closed with a FocusEnd before a new FocusStart replaces it,
                        // so at most one start stays open.
                        val source = node.E
                        if (source != null) {
                            if (focused) {
                                val focus = node.G
                                if (focus != null) {
                                    node.g2(source, FocusEnd(focus))
                                    node.G = null
                                }
                                val newFocus = FocusStart()
                                node.g2(source, newFocus)
                                node.G = newFocus
                            } else {
                                val focus = node.G
                                if (focus != null) {
                                    node.g2(source, FocusEnd(focus))
                                    node.G = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // Tag 2: the flag is true only for a non-optional element whose descriptor's b()
                // holds. For an optional element the check short-circuits, getElementDescriptor is
                // not called and the flag is false.
                val descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                val holder = receiver as SerialFlagHolder
                val flag = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).b()
                // The result is written to the holder and also returned as a Boolean.
                holder.requiredNullableElement = flag
                return flag
            }
            else -> {
                // Every tag other than 0, 1 and 2 lands here, including the 3 set by the secondary
                // constructor.
                val context = p1 as Context
                val url = p2 as String
                (receiver as CoreComponentDependencies).showWebPage(context, url)
                return Unit
            }
        }
    }
}
