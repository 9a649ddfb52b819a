/*
 * Holds Compose-observable camera state for a Yandex MapKit map and forwards position changes to
 * it. Reads of position come from rawPosition, a snapshot state, while writes go to the attached
 * Map through move and fall back to rawPosition only when no map is attached. Attaching a map
 * through the map setter moves it to the current position, so a position written before attachment
 * is applied at that point. visibleRegion and isMoving can be set only inside the module. The
 * Saver stores position, visible region and moving flag and rebuilds a fresh state from them.
 */
package ru.telvoro.locationmap.presentation.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import com.yandex.mapkit.map.Map
import kotlin.time.Duration.Companion.milliseconds
import app.locationmap.toYandexCameraPosition

@Stable
class CameraPositionState(
    initPosition: CameraPosition = CameraPosition(MapPoint(0.0, 0.0), 0F),
    initVisibleRegion: VisibleRegion = VisibleRegion(MapPoint(0.0, 0.0), MapPoint(0.0, 0.0)),
    initIsMoving: Boolean = false
) {

    /**
     * Backing snapshot state for position; with a map attached, changePositionInternal leaves it
     * unchanged, so position reads show a new value only after something writes rawPosition.
     */
    internal var rawPosition: CameraPosition by mutableStateOf(initPosition)

    /**
     * Current camera position.
     */
    var position: CameraPosition
        get() = rawPosition
        set(value) = changePositionInternal(value, animation = null)

    /**
     * Current visible region.
     */
    var visibleRegion: VisibleRegion by mutableStateOf(initVisibleRegion)
        internal set

    /**
     * Whether the camera is currently moving.
     */
    var isMoving: Boolean by mutableStateOf(initIsMoving)
        internal set

    /**
     * Not stored by Saver, so a restored state starts with no map and must be attached again.
     */
    internal var map: Map? = null
        set(map) {
            field = map
            // Setting null only clears the reference and moves nothing.
            if (map != null) {
                // Set the initial position
                map.move(position.toYandexCameraPosition())
            }
        }

    /**
     * Chooses between an animated move, an instant move, or storing the value when no map is
     * attached, in which case any animation is dropped.
     */
    private fun changePositionInternal(
        newPosition: CameraPosition,
        animation: Animation?
    ) {
        val yandexCameraPosition = newPosition.toYandexCameraPosition()
        // Converts the Duration to seconds: 200 ms gives 200 / 1000f = 0.2f; inWholeMilliseconds
        // drops any sub-millisecond part.
        val yandexAnimation =
            animation?.let {
                com.yandex.mapkit.Animation(
                    com.yandex.mapkit.Animation.Type.SMOOTH,
                    it.duration.inWholeMilliseconds / 1000f
                )
            }
        // Read once into a local so it can be smart-cast after the null check; the property has a
        // custom setter and cannot be smart-cast directly.
        val map = this.map
        if (map != null) {
            if (yandexAnimation != null) {
                map.move(yandexCameraPosition, yandexAnimation, null)
            } else {
                map.move(yandexCameraPosition)
            }
        } else {
            // Map is not yet set, set raw value.
            this.rawPosition = newPosition
        }
    }

    /**
     * Move the map to [cameraPosition] with a default animation.
     */
    fun changePositionWithAnimation(cameraPosition: CameraPosition) {
        // Uses a fixed 200 ms animation, which becomes a 0.2 second SMOOTH move when a map is
        // attached.
        changePositionInternal(
            newPosition = cameraPosition,
            animation = Animation(200.milliseconds)
        )
    }

    companion object {

        /**
         * Saves through the public position getter, so the stored value is rawPosition even if the
         * map has since moved elsewhere.
         */
        val Saver: Saver<CameraPositionState, CameraPositionStateSaveable> =
            Saver(
                save = {
                    CameraPositionStateSaveable(
                        cameraPosition = it.position,
                        visibleRegion = it.visibleRegion,
                        isMoving = it.isMoving
                    )
                },
                restore = {
                    CameraPositionState(
                        initPosition = it.cameraPosition, initVisibleRegion = it.visibleRegion,
                        initIsMoving = it.isMoving
                    )
                }
            )
    }
}
