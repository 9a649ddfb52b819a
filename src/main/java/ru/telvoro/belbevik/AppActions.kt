/*
 * Shows a configurable bottom sheet that takes callbacks for a string result and for dismissal,
 * and finishes the flow.
 */
package ru.telvoro.belbevik

interface AppActions {
    fun showBottomSheet(
        showInput: Boolean,
        allowScroll: Boolean,
        fullScreen: Boolean,
        onResult: (String) -> Unit,
        tags: List<Any>,
        onDismiss: () -> Unit,
    )

    fun finishFlow()
}
