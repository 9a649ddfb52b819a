/*
 * Runs one of many small actions on a target, optionally using an argument, chosen by the integer
 * kind fixed at construction. Most of them target camera sessions, image readers, fragments,
 * lifecycle dispatchers, workers, chip selectors or a date-picker field. run casts target and
 * argument to the types its branch expects, so a mismatched pair throws ClassCastException. Kinds
 * outside 0–28 run the background download branch. Several branches only forward to a method on
 * the target; the others keep paired collections in step, complete a future on each path, or run a
 * finishing call after a task.
 */
package app.util

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.view.Surface
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.SessionConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.callbacks.DispatchLambda
import app.camera.SurfaceUtils
import app.concurrent.ResolverFutures
import app.core.di.AppHelpers
import app.futures.FutureForwarding
import biometrics.result.NamedValue
import app.window.ChildViewSequence
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.ListenableFuture
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob
import java.text.DateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.ViennaSuggestChips
import app.animation.values.GroupCellView

/** Runnable диспатчер разного рода */
class DispatchRunnable2(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val argument: Any?) : Runnable {

    /**
     * Each call runs exactly one branch. State changes only through the target objects, since the
     * three fields are fixed at construction.
     */
    override fun run() {
        when (kind) {

            // The callback is removed from both the registry's set and its map, so the two
            // collections keep the same members.
            0 -> (target as CaptureSession).let { session ->
                (argument as androidx.camera.core.impl.n_2).let { onImageCapturedCallback ->
                    val registry = session.captureCallbacks
                    (registry.callbacks as HashSet<Any?>).remove(onImageCapturedCallback)
                    (registry.callbackMap as ArrayMap<Any?, Any?>).remove(onImageCapturedCallback)
                }
            }

            1 -> (target as CaptureSession).let { session ->
                (argument as CallbackToFutureAdapter.Completer<MutableList<Void?>>).let { completer ->
                    val timestamp = session.timestamp()
                    // The timestamp is read before the resolver is built, so the forwarded future
                    // works with the session's value at the time this task runs.
                    FutureForwarding.propagate(
                        true,
                        ResolverFutures.fromResolver(AccessViaEmailCall(session, timestamp)),
                        completer,
                        AppHelpers.getDefaultSingleton()
                    )
                }
            }

            // Listeners whose onCaptureResult returns true are collected and removed only after
            // the loop. Removing them while iterating the HashSet would throw
            // ConcurrentModificationException.
            2 -> (target as ListenerHolder2).let { listener ->
                (argument as TotalCaptureResult).let { totalCaptureResult ->
                    hashSetOf<Camera2CameraControlImpl.CaptureResultListener>().let { removedListeners ->
                        val listeners = listener.listeners as HashSet<Camera2CameraControlImpl.CaptureResultListener>
                        for(l in listeners) {
                            if(l.onCaptureResult(totalCaptureResult)) { removedListeners.add(l) }
                        }
                        // When no listener asked to be removed, the set is left untouched.
                        if(!removedListeners.isEmpty()) {
                            listeners.removeAll(removedListeners)
                        }
                    }
                }
            }

            // The surface is released first, then the texture it was given with.
            3 -> (target as Surface).let { surface ->
                (argument as SurfaceTexture).let { surfaceTexture ->
                    surface.release()
                    surfaceTexture.release()
                }
            }

            // If L is null the completer gets false. Otherwise it gets the result of o.d on the
            // value w derives from L, so the future is completed on both paths unless one of those
            // calls throws.
            4 -> (target as androidx.camera.camera2.internal.a_2).let { cameraControl ->
                (argument as CallbackToFutureAdapter.Completer<Boolean>).let { completer ->
                    cameraControl.L?.let { e1 ->
                        androidx.camera.camera2.internal.a_2.w(e1).let { camera ->
                            completer.set(cameraControl.o.d(camera))
                        }
                    } ?: run {
                        completer.set(false)
                    }
                }
            }

            // For key s, the entry's f flag is cleared, and the entry is removed only if e is also
            // false. For example, an entry with e true stays in the map with f false. K() runs
            // whether or not s was present.
            5 -> (target as androidx.camera.camera2.internal.a_2).let { cameraControl ->
                (argument as String).let { s ->
                    cameraControl.toString().also {
                        (cameraControl.o.a as LinkedHashMap<Any?, Any?>).let {
                            if(it.containsKey(s)) {
                                (it.get(s) as androidx.camera.core.impl.z1_2).let { attachInfo ->
                                    attachInfo.f = false
                                    if(!attachInfo.e) {
                                        it.remove(s)
                                    }
                                }
                            }
                        }
                        cameraControl.K()
                    }
                }
            }

            // Reports an error for the given config with the surface-needs-reset code.
            6 -> (target as SessionConfig.ErrorListener).let { sessionConfig ->
                (argument as androidx.camera.core.impl.q1_2).let { useCaseConfig ->
                    sessionConfig.onError(useCaseConfig, androidx.camera.core.impl.o1_2.SESSION_ERROR_SURFACE_NEEDS_RESET)
                }
            }

            // Removes the state callback from the session's state callback set.
            7 -> (target as CaptureSession).let { session ->
                (argument as OnExitCallback).let { sessionStateCallback ->
                    (session.stateCallbacks.callbacks as HashSet<Any?>).remove(sessionStateCallback)
                }
            }

            // Hands the completer to the session callback, which then decides when the future
            // completes.
            8 -> (target as SessionCallback).let { sessionCallback ->
                (argument as CallbackToFutureAdapter.Completer<Void?>).let { completer ->
                    sessionCallback.bindCompleter(completer)
                }
            }

            // All surfaces held in imageReader.e are disposed first. b() runs on the argument only
            // if it is non-null.
            9 -> (target as androidx.camera.camera2.internal.f_2).let { imageReader ->
                (argument as androidx.camera.core.impl.p0_2?).let { deferrableSurface ->
                    SurfaceUtils.disposeAll(imageReader.e)
                    deferrableSurface?.b()
                }
            }

            // Removal from the repository, the p call and the forwarding to f.l run in that order.
            // The forwarding happens only when g is set.
            10 -> (target as CaptureSessionImpl).let { session ->
                (argument as SynchronizedCaptureSession).let { synchronizedCaptureSession ->
                    val repository = session.b_3
                    // Holding the repository lock makes both removals appear as one step to other
                    // code that synchronizes on the same lock.
                    synchronized(repository.lock) {
                        (repository.creatingSessions as LinkedHashSet<Any?>).remove(session)
                        (repository.sessions as LinkedHashSet<Any?>).remove(session)
                    }
                    session.p(synchronizedCaptureSession)
                    if(session.g!=null) {
                        // If g is set but f is null, this throws NullPointerException before l is
                        // called.
                        Objects.requireNonNull(session.f)
                        session.f.l(synchronizedCaptureSession)
                    }
                }
            }

            // requireNonNull throws NullPointerException when f is null, before p is called on it.
            11 -> (target as androidx.camera.camera2.internal.h_2).let { capture2Session ->
                (argument as SynchronizedCaptureSession).let { synchronizedCaptureSession ->
                    Objects.requireNonNull(capture2Session.f)
                    capture2Session.f.p(synchronizedCaptureSession)
                }
            }

            // Kinds 12 and 13 do the same thing: the lambda is invoked with the argument cast to
            // NamedValue.
            12 -> (target as DispatchLambda).let { onUseCaseNotifyChanged ->
                onUseCaseNotifyChanged.invoke(argument as NamedValue<*>)
            }

            13 -> (target as DispatchLambda).let { onUseCaseChanged ->
                onUseCaseChanged.invoke(argument as NamedValue<*>)
            }

            // a() runs in finally, so it follows the runnable even when the runnable throws, and
            // the exception still propagates.
            14 -> (target as androidx.appcompat.app.o_2).let { onFragmentManagerChanged ->
                (argument as Runnable).let { runnable ->
                    try {
                        runnable.run()
                    } finally {
                        onFragmentManagerChanged.a()
                    }
                }
            }

            // The target itself is passed as the image source to the listener.
            15 -> (target as androidx.camera.core.d_2).let { imgReader ->
                (argument as ImageReaderProxy.OnImageAvailableListener).let { callback ->
                    callback.onImageAvailable(imgReader)
                }
            }

            // g() runs on the first output and then on the second, which is skipped when null.
            16 -> (target as androidx.camera.core.u0_2).let { output1 ->
                (argument as androidx.camera.core.u0_2?).let { output2 ->
                    output1.g()
                    output2?.g()
                }
            }

            // Same as kind 15 but for a different target type: the target is passed to the
            // listener.
            17 -> (target as androidx.camera.core.o0_2).let { imgReader ->
                (argument as ImageReaderProxy.OnImageAvailableListener).let { callback ->
                    callback.onImageAvailable(imgReader)
                }
            }

            // The argument is passed to the provider as the surface request.
            18 -> (target as Preview.SurfaceProvider).let { callback ->
                (argument as androidx.camera.core.d1_2).let { processor ->
                    callback.onSurfaceRequested(processor)
                }
            }

            // The request is forwarded to k on the processor's a_4 field.
            19 -> (target as androidx.camera.core.impl.z0_2).let { processor ->
                (argument as androidx.camera.core.impl.x0_2).let { request ->
                    processor.a_4.k(request)
                }
            }

            // p.b receives the handler's a only while the request's o flag reads true at the time
            // this runs.
            20 -> (target as androidx.camera.core.impl.x0_2).let { request ->
                (argument as androidx.camera.core.impl.y0_2).let { errorHandler ->
                    if(request.o.get()) {
                        request.p.b(errorHandler.a)
                    }
                }
            }

            // Records whose fragment has no view are skipped. The others have their state applied
            // to that view within the given container.
            21 -> (target as androidx.fragment.app.n_2).let { fragmentManager ->
                (argument as ViewGroup).let { contextReceiver ->
                    for (record in fragmentManager.c as ArrayList<androidx.fragment.app.o_2>) {
                        record.a.let { fragmentStateManager ->
                            fragmentStateManager.c.getView()?.let { fragmentView ->
                                fragmentStateManager.a.applyState(fragmentView, contextReceiver)
                            }
                        }
                    }
                }
            }

            // The runnable is enqueued before a() is called. If offer returns false,
            // IllegalStateException is thrown and a() is not reached.
            22 -> (target as androidx.lifecycle.h_2).let { dispatcher ->
                (argument as Runnable).let { runnable ->
                    if(!(dispatcher.r as ArrayDeque<Runnable>).offer(runnable)) {
                        throw IllegalStateException("cannot enqueue any more runnables")
                    }
                    dispatcher.a()
                }
            }

            // Same as kind 14 with target and argument swapped: the runnable runs first, and a()
            // follows in finally.
            23 -> (target as Runnable).let { runnable ->
                (argument as androidx.appcompat.app.o_2).let { onFragmentManagerChanged ->
                    try {
                        runnable.run()
                    } finally {
                        onFragmentManagerChanged.a()
                    }
                }
            }

            // The q check and the completion of r run under worker.p. When q is set, r gets a new
            // o_2 result through i; otherwise it follows the inner future through k.
            24 -> (target as ConstraintTrackingWorker).let { worker ->
                (argument as ListenableFuture<*>).let { innerFuture ->
                    synchronized(worker.p) {
                        if(worker.q) {
                            worker.r.i(androidx.work.o_2())
                        } else {
                            worker.r.k(innerFuture)
                        }
                    }
                }
            }

            // Delegates to ViennaChips with the index array and the chips view.
            25 -> ViennaChips.checkChipsAt(target as IntArray, argument as ViennaChips)

            // Cells are looked up for all indices first and checked afterwards. An index with no
            // matching GroupCellView contributes nothing.
            26 -> (target as IntArray).let { indices ->
                (argument as ViennaGroupCellSelector).let { selector ->
                    val cells = ArrayList<GroupCellView?>(indices.size)
                    for (index in indices) {
                        // getOrNull returns null for an index past the last child; for example,
                        // index 5 with three children gives null.
                        val child = ChildViewSequence(selector, 0).toList().getOrNull(index)
                        // A child that is not a GroupCellView becomes null through as? and is
                        // dropped by filterNotNull.
                        cells.add(child as? GroupCellView)
                    }
                    for (cell in cells.filterNotNull()) {
                        // In single-selection mode clearSelectionExcept is called for every cell
                        // before it is checked, in index order.
                        if (!selector.multipleSelection) {
                            selector.clearSelectionExcept(cell)
                        }
                        cell.setChecked(true)
                    }
                }
            }

            // Delegates to ViennaSuggestChips with the layout and the chips view.
            27 -> ViennaSuggestChips.updateChipsLayout(target as LinearLayout, argument as ViennaSuggestChips)

            // Builds a three-line error for the input field: the invalid-format message, the
            // expected pattern, and an example date. It then calls a() on the watcher.
            28 -> (target as com.google.android.material.datepicker.h_2).let { watcher ->
                (argument as String).let { pattern ->
                    val textInputLayout: TextInputLayout = watcher.o
                    val dateFormat: DateFormat = watcher.q
                    val context: Context = textInputLayout.context
                    val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                    val useFormat = context.getString(R.string.mtrl_picker_invalid_format_use)
                    val useText = String.format(useFormat, pattern.replace(' ', '\u00a0'))
                    val exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example)
                    // The example is the date from z_2.f() formatted with the watcher's own
                    // DateFormat, with the same space replacement.
                    val exampleText = String.format(
                        exampleFormat,
                        dateFormat.format(Date(com.google.android.material.datepicker.z_2.f().timeInMillis))
                            .replace(' ', '\u00a0')
                    )
                    // The three parts are joined with newlines into one error string.
                    textInputLayout.error = invalidFormat + "\n" + useText + "\n" + exampleText
                    watcher.a()
                }
            }

            else -> (target as BackgroundDownloadJob).let { job ->
                (argument as BackgroundDownloadInitializer).let { initializer ->
                    BackgroundDownloadJob.b(job, initializer)
                }
            }

        }
    }

}
