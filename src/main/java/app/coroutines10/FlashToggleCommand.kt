/*
 * Builds a callback that flips the torch on a running capture session and does nothing unless the
 * state is CameraState.Capturing. It rewrites FLASH_MODE on the session's own request builder,
 * stops the repeating request and hands the rebuilt request back to the controller to repeat.
 */
package app.coroutines10

import android.hardware.camera2.CaptureRequest

import androidx.compose.foundation.lazy.layout.e0_2
import androidx.compose.runtime.DisposableEffectScope

import app.camera.CameraController

import ru.telvoro.zendevik.infrastructure.camera.CameraState
import ru.telvoro.zendevik.presentation.model.ZendeVikFlashLightCommand

object FlashToggleCommand {

    fun onFlashLightCommand(cameraStateHolder: CameraController) : Function1<Any, Any> = { arg ->
        arg as ZendeVikFlashLightCommand
        cameraStateHolder.state.let { state ->
            if (state is CameraState.Capturing) {
                val builder = state.captureRequestBuilder
                val currentFlashMode =
                    builder[CaptureRequest.FLASH_MODE]// null if no such parameter
                // Only TORCH maps to OFF; any other value, including null or SINGLE, turns the
                // torch on.
                val newMode = if (currentFlashMode == CaptureRequest.FLASH_MODE_TORCH) {
                    CaptureRequest.FLASH_MODE_OFF
                } else {
                    CaptureRequest.FLASH_MODE_TORCH
                }
                builder[CaptureRequest.FLASH_MODE] = newMode
                val captureSession = state.captureSession
                // The old repeating request still carries the previous flash mode, so it is
                // stopped before the new one is applied.
                captureSession.stopRepeating()
                val newRequest = builder.build()
                cameraStateHolder.applyRepeatingRequest(captureSession, newRequest)
            }
        }
        Unit
    }

    fun onDisposableEffect(cameraStateHolder: CameraController) : Function1<Any, Any> = { arg ->
        arg as DisposableEffectScope
        e0_2(cameraStateHolder, 19)
    }

}
