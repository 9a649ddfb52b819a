package app.camera

import android.hardware.camera2.CameraCaptureSession

/**
 * Callback of the repeating preview request. The preview frames need no handling, so the
 * framework's default (empty) callbacks are kept.
 */
class RepeatingCaptureCallback : CameraCaptureSession.CaptureCallback()
