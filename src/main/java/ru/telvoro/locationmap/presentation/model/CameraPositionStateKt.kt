/*
 * Creates a CameraPositionState that survives recreation through its Saver; init runs only when no
 * saved state is restored.
 */
@file:JvmName("CameraPositionStateKt")

package ru.telvoro.locationmap.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState {
    return rememberSaveable(saver = CameraPositionState.Saver) {
        // init runs before any map is attached, so a position set inside it goes to rawPosition.
        CameraPositionState().apply(init)
    }
}
