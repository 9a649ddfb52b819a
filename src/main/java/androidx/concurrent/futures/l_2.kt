/*
 * Runs one of twenty-nine single-argument callbacks chosen by [o], each combining the captured
 * value [p] with the incoming argument. Several cases react to a completion throwable by
 * cancelling or completing a captured future, signal, job or pending operation. Others test views
 * or indices, build colours, set up graphics layers, update drag-and-drop or semantics state, or
 * launch node work. Each call casts [p] and the argument to the types its case expects, so a
 * mismatched pair fails with a ClassCastException. Cases share no state beyond what [p]
 * references, and each returns either a computed value or Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.concurrent.futures

import adapters.CancellableFuture
import android.content.Context
import android.content.res.Resources
import android.os.CancellationSignal
import android.view.View
import androidx.camera.core.t_2
import androidx.compose.foundation.lazy.layout.y0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.NullableInputConnectionWrapper
import androidx.compose.ui.unit.Density
import androidx.paging.SimpleProducerScope
import androidx.paging.x3_2
import cameraprovider.CameraProviderHolder
import colormodels.ColorModel
import colormodels.ColorModels
import theme.ColorTokens
import colors.ColorValue
import com.google.common.util.concurrent.ListenableFuture
import containers.KeyedLookup
import containers.ListContainer
import containers.MapContainer
import containers.SetContainer
import contexts.ContextHelper
import coroutines.Launcher
import dragdrop.DropTargetNode
import dragevents.DropEvent
import events.NodeEvent
import holders.JobHolder
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import jobs.JobHandle
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import launching.LaunchingNode
import material.ColorComponents
import material.StateHolder
import measurement.MeasuredValue
import measurement.ValueResolver
import modifiers.BaseNode
import nodes.ConnectionRef
import nodes.TraverseAction
import operations.PendingOperation
import platform.AccessibilityText
import platform.InputConnections
import platform.InputSessionHandle
import semantics.SemanticsEntry
import semantics.SemanticsSetters
import semantics.SemanticsValueHolder
import shadows.ShadowParams
import tasks.NodeTask
import viewcompat.ViewKeys
import viewcompat.ViewRegistry

/**
 * Several single-argument callbacks merged into one class; [o] selects the callback
 * that [invoke] runs and [p] is the value it captured.
 */
class l_2(
    @JvmField val p: Any?,
    @JvmField val o: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        // Placeholder text returned by cases 7 to 9 when the element being printed is the captured
        // container itself, which keeps a container that holds itself from printing itself
        // recursively.
        val s = "(this)"
        return when (o) {
            0 -> {
                // The throwable is cast but not examined: the future is cancelled without
                // interruption for any completion, including a normal one passing null.
                argument as Throwable?
                (p as CancellableFuture).cancel(false)
                Unit
            }

            1 -> {
                // Returns whether the key of the view stored in the entry, which may be null,
                // appears in the captured collection.
                val entry = argument as Map.Entry<*, *>
                val keys = p as Collection<Any?>
                val value = entry.value as View?
                val views: WeakHashMap<*, *> = ViewRegistry.views
                keys.contains(ViewKeys.keyOf(value))
            }

            // The held job is released with a null cause whatever throwable arrives.
            2 -> {
                argument as Throwable?
                ((p as JobHolder).job as JobHandle).release(null)
                Unit
            }

            3 -> {
                argument as Throwable?
                (p as SimpleProducerScope<*>).y(null)
                Unit
            }

            4 -> {
                // Returns true as soon as any index lies inside the captured range. For example,
                // indices [2, 9] with range 5..10 stop at 9 and give true, while an empty index
                // list gives false.
                val stash = argument as x3_2
                val indices = stash.a
                val range = p as IntRange
                var found = false
                for (index in indices) {
                    if (range.contains(index)) {
                        found = true
                        break
                    }
                }
                found
            }

            5 -> {
                // Mirrors a finished job onto worker.o. Success requires the future to be done
                // already, cancellation cancels it with interruption, and any other error fails it
                // with the error's cause, or with the error itself when it has no cause.
                val error = argument as Throwable?
                val worker = p as androidx.work.m
                if (error == null) {
                    // A null throwable while the future is still unfinished throws
                    // IllegalArgumentException.
                    if (!worker.o.isDone()) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (error is CancellationException) {
                    worker.o.cancel(true)
                } else {
                    val future = worker.o
                    val cause = error.cause
                    future.j(cause ?: error)
                }
                Unit
            }

            6 -> {
                argument as Throwable?
                (p as ListenableFuture<*>).cancel(false)
                Unit
            }

            // Identity, not equality, selects the placeholder, so an equal but distinct container
            // is printed normally.
            7 -> if (argument !== (p as ListContainer?)) argument.toString() else s

            8 -> if (argument !== (p as SetContainer?)) argument.toString() else s

            9 -> if (argument !== (p as MapContainer?)) argument.toString() else s

            10 -> (argument as ValueResolver).resolve((p as MeasuredValue).value)

            11 -> {
                val scope = argument as CoroutineScope
                val view = p as AndroidComposeView
                // Each scope passed in gets a new input session tied to the captured view and its
                // text input service.
                InputSessionHandle(view, view.textInputService, scope)
            }

            12 -> {
                val node = argument as SemanticsEntry
                (p as KeyedLookup).lookup(node.id)
            }

            13 -> AccessibilityText.describeNode(argument as SemanticsEntry, p as Resources)

            14 -> {
                val wrapper = argument as NullableInputConnectionWrapper
                wrapper.a()
                val tracker = p as InputConnections
                val vector = tracker.connections
                val items = vector.items
                val size = vector.size
                // Linear search by equality for the first tracked connection equal to the wrapper;
                // index becomes -1 when none matches.
                var index = 0
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    val item: Any? = items[index] as ConnectionRef?
                    if (item == wrapper) {
                        break
                    }
                    index++
                }
                // Only the first match is removed, so a wrapper tracked twice keeps one entry.
                if (index >= 0) {
                    vector.removeAt(index)
                }
                // The all-closed callback fires whenever the list is empty after this step,
                // including when nothing was removed because the list was already empty.
                if (vector.size == 0) {
                    tracker.onAllClosed.invoke()
                }
                Unit
            }

            15 -> {
                val components = argument as ColorComponents
                // Each component is clamped into its valid range before the colour is built.
                val lightness = components.lightness.coerceIn(0.0f, 1.0f)
                val greenRed = components.greenRed.coerceIn(-0.5f, 0.5f)
                val blueYellow = components.blueYellow.coerceIn(-0.5f, 0.5f)
                val alpha = components.alpha.coerceIn(0.0f, 1.0f)
                // The clamped values are converted from the component model into the captured
                // model [p]; for example, lightness 1.3 enters as 1.0 and greenRed -0.7 as -0.5.
                val packed = ColorValue.convert(
                    ColorTokens.fromComponents(lightness, greenRed, blueYellow, alpha, ColorModels.componentModel),
                    p as ColorModel
                )
                ColorValue(packed)
            }

            // True when the argument differs, by equality, from the held state's current value.
            16 -> argument != ((p as StateHolder).state as MutableState<*>).value

            17 -> {
                (argument as GraphicsLayerScope).c(((p as State<*>).value as Number).toFloat())
                Unit
            }

            18 -> {
                val node = argument as DropTargetNode
                val action: TraverseAction
                // A detached node is skipped together with its subtree. An attached node passes
                // the drop event to its active target, if any, then clears both the active target
                // and the active child, so later events start without them.
                if (!node.node.isAttached) {
                    action = TraverseAction.SkipSubtreeAndContinueTraversal
                } else {
                    val target: DragAndDropTarget? = node.activeTarget
                    target?.o0(p as DropEvent)
                    node.activeTarget = null
                    node.activeChild = null
                    action = TraverseAction.ContinueTraversal
                }
                action
            }

            19 -> {
                val scope = argument as GraphicsLayerScope
                val params = p as ShadowParams
                // Elevation goes through scope.B1 before reaching m; shape, clip and both shadow
                // colours are passed on unchanged.
                scope.m(scope.B1(params.elevation))
                scope.m0(params.shape)
                scope.j(params.clip)
                scope.w(params.ambientColor)
                scope.y(params.spotColor)
                Unit
            }

            20 -> {
                val density = argument as Density
                (p as androidx.compose.ui.node.c_2).n0(density)
                Unit
            }

            21 -> {
                val event = argument as NodeEvent
                val node: BaseNode = p as LaunchingNode
                // The task is launched in the node's scope only while the node is attached;
                // otherwise the event is dropped.
                if (node.isAttached) {
                    Launcher.launch(node.nodeScope(), null, null, NodeTask(node, event, null, 8), 3)
                }
                Unit
            }

            22 -> {
                // The signal is cancelled only when a throwable arrives; a null argument leaves it
                // untouched.
                if (argument as Throwable? != null) {
                    (p as CancellationSignal).cancel()
                }
                Unit
            }

            23 -> {
                val receiver = argument as SemanticsPropertyReceiver
                SemanticsSetters.assign((p as SemanticsValueHolder).value, receiver)
                Unit
            }

            24 -> {
                SemanticsSetters.setString(argument as SemanticsPropertyReceiver, p as String)
                Unit
            }

            25 -> {
                (argument as MutableList<Any?>).add((p as y0_2).invoke() as Float?)
                // Always reports true after appending the supplier's current value, cast to
                // Float?.
                true
            }

            26 -> {
                val cameraX = argument as t_2
                // Writes the camera object and the application context into the one shared holder
                // instance, overwriting earlier values, and returns that holder.
                val holder = CameraProviderHolder.instance
                holder.cameraX = cameraX
                val context = ContextHelper.applicationContext(p as Context)
                holder.context = context
                holder
            }

            27 -> {
                // The argument is cast to Void? and ignored; the result is the camera object's j.
                argument as Void?
                (p as t_2).j
            }

            else -> {
                val error = argument as Throwable?
                val operation = p as PendingOperation
                // The completion is invoked at most once per value stored: it is cleared
                // afterwards, so a second call finds null and does nothing.
                val completion = operation.completion
                completion?.complete(error)
                operation.completion = null
                Unit
            }
        }
    }
}
