/*
 * Turns camera device state events into work whose form is chosen by [kind]. Kind 0 passes every
 * event on to a list of callbacks, kind 1 works on a CaptureSessionRegistry by telling its pending
 * sessions and then closing them, and kinds 2 and above start a preview once the device has
 * opened. For kinds 2 and above a disconnect closes the device, and an error is dealt with in the
 * same way as a disconnect.
 */
package app.util

import android.hardware.camera2.CameraDevice
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import app.executor.CameraExecutor
import camera.CameraController
import ru.telvoro.eltavo.presentation.ui.fragment.CameraScreenFragment
import java.util.ArrayList
import java.util.LinkedHashSet

class CameraStateCallback(val target: Any?, val kind: Int) : CameraDevice.StateCallback() {
    /** Forwards to every callback in [list] except [NoOpStateCallback] instances. */
    constructor(list: ArrayList<*>) : this(
        list.filterNotTo(ArrayList<Any?>()) { it is NoOpStateCallback },
        0,
    )

    private fun handleDevice(device: CameraDevice) {
    }

    /**
     * The sessions are collected and the creating, open and closing sets are cleared in one block
     * under registry.lock, so no other thread sees a state where only part has been cleared. g()
     * is then called on each session after the lock has been released.
     */
    fun closeCaptureSessions() {
        val registry = target as CaptureSessionRegistry
        val arrayList: ArrayList<SynchronizedCaptureSession>
        synchronized(registry.lock) {
            arrayList = registry.collectSessions()
            registry.creatingSessions.clear()
            registry.openSessions.clear()
            registry.closingSessions.clear()
            Unit
        }

        for (session in arrayList) {
            session.g()
        }
    }

    /**
     * Sessions that are both creating and open appear once in the LinkedHashSet, in the order they
     * were added. The snapshot is posted to the registry's executor, which is cast to
     * CameraExecutor.
     */
    fun dispatchPendingSessions() {
        val linkedHashSet = LinkedHashSet<Any>()
        val registry = target as CaptureSessionRegistry
        synchronized(registry.lock) {
            linkedHashSet.addAll(registry.creatingSessions)
            linkedHashSet.addAll(registry.openSessions)
            Unit
        }
        (registry.executor as CameraExecutor).execute(CollectionRunnable(linkedHashSet, 6))
    }

    override fun onClosed(device: CameraDevice) {
        when (kind) {
            0 -> {
                for (callback in target as ArrayList<CameraDevice.StateCallback>) {
                    callback.onClosed(device)
                }
            }
            // Pending sessions are told before closeCaptureSessions runs, because the snapshot has
            // to be taken while the registry sets are still full, before they are cleared.
            1 -> {
                dispatchPendingSessions()
                closeCaptureSessions()
            }
            else -> super.onClosed(device)
        }
    }

    override fun onDisconnected(device: CameraDevice) {
        when (kind) {
            0 -> {
                for (callback in target as ArrayList<CameraDevice.StateCallback>) {
                    callback.onDisconnected(device)
                }
            }
            1 -> {
                dispatchPendingSessions()
                closeCaptureSessions()
            }
            else -> device.close()
        }
    }

    override fun onError(device: CameraDevice, error: Int) {
        when (kind) {
            0 -> {
                for (callback in target as ArrayList<CameraDevice.StateCallback>) {
                    callback.onError(device, error)
                }
            }
            1 -> {
                dispatchPendingSessions()
                val linkedHashSet = LinkedHashSet<Any>()
                val registry = target as CaptureSessionRegistry
                synchronized(registry.lock) {
                    linkedHashSet.addAll(registry.creatingSessions)
                    linkedHashSet.addAll(registry.openSessions)
                    Unit
                }
                (registry.executor as CameraExecutor).execute(AmountCalculator(linkedHashSet, error, 1))
                closeCaptureSessions()
            }
            else -> onDisconnected(device)
        }
    }

    override fun onOpened(cameraDevice: CameraDevice) {
        when (kind) {
            0 -> {
                for (callback in target as ArrayList<CameraDevice.StateCallback>) {
                    callback.onOpened(cameraDevice)
                }
            }
            // Kind 1 does nothing when the device opens; it only reacts once the device has
            // closed, disconnected or failed.
            1 -> return
            // Kind 3 hands the device to a CameraScreenFragment, while kind 2 and every kind above
            // 3 hand it to a CameraController; in each case the device is stored before
            // startPreview is called.
            2 -> {
                (target as CameraController).cameraDevice = cameraDevice
                (target as CameraController).startPreview()
            }
            3 -> {
                (target as CameraScreenFragment).cameraDevice = cameraDevice
                (target as CameraScreenFragment).startPreview()
            }
            else -> {
                (target as CameraController).cameraDevice = cameraDevice
                (target as CameraController).startPreview()
            }
        }
    }
}
