/*
 * Implemented by a fragment inside BottomDialogFragment to hear when that dialog is cancelled.
 */
package ru.telvoro.core.view

interface Cancellable {
    fun onCancel()
}
