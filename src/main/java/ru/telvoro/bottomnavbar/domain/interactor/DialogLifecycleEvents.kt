package ru.telvoro.bottomnavbar.domain.interactor

import androidx.lifecycle.Lifecycle

/**
 * Follows the lifecycle of a dialog or bottom sheet fragment: its creation marks a dialog as
 * showing, its destruction as gone. Other events change nothing.
 */
fun DialogOrBottomSheetFragmentInteractor.onLifecycleEvent(event: Lifecycle.Event) {
    when (event) {
        Lifecycle.Event.ON_CREATE -> show()
        Lifecycle.Event.ON_DESTROY -> dismiss()
        else -> Unit
    }
}
