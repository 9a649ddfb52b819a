/*
 * Holds the Duration that CameraPositionState turns into a smooth map animation.
 */
package ru.telvoro.locationmap.presentation.model

import kotlin.time.Duration

internal data class Animation(val duration: Duration)
