package app.camera

import ru.telvoro.zendevik.infrastructure.camera.CameraState

/**
 * No preview texture yet. isPending records that the camera was asked to open before the texture
 * became available, so it is opened once the texture arrives.
 */
data class PendingState(val isPending: Boolean) : CameraState
