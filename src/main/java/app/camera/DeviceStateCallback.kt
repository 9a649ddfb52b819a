/*
 * Handles camera device lifecycle events for CameraController. Whatever stateCallbackId is, an
 * opened device gets a capture session through createSession, and a disconnect or any error closes
 * the device.
 */
package app.camera

import android.hardware.camera2.CameraDevice

class DeviceStateCallback(
    private val owner: CameraController,
    private val stateCallbackId: Int,
) : CameraDevice.StateCallback() {
    override fun onOpened(cameraDevice: CameraDevice) {
        when (stateCallbackId) {
            0 -> CameraController.createSession(owner, cameraDevice)
            else -> CameraController.createSession(owner, cameraDevice)
        }

    }

    override fun onDisconnected(cameraDevice: CameraDevice) {
        when (stateCallbackId) {
            0 -> cameraDevice.close()
            else -> cameraDevice.close()
        }
    }

    override fun onError(cameraDevice: CameraDevice, error: Int) {
        when (stateCallbackId) {
            // Errors are handled as disconnects, so the error code is not inspected.
            0 -> onDisconnected(cameraDevice)
            else -> onDisconnected(cameraDevice)
        }
    }

}
