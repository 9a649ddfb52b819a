/*
 * Routes clicks on the start error screen to its view model, with index picking the event: 0 sends
 * try again, 1 sends call phone, 2 sends send email, and any other value sends device info.
 */
package app.viewmodel4

import android.view.View

import ru.telvoro.dalberel.presentation.model.errorscreen.StartErrorEvent
import ru.telvoro.dalberel.presentation.ui.fragment.StartErrorFragment

class StartErrorFragmentAction(
    val fragment: StartErrorFragment,
    val index: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // Throws if the clicked object is null or not a View, before any event is sent.
        val view = p1 as View
        return when (index) {
            0 -> onTryAgainClick(fragment)
            1 -> onCallPhoneClick(fragment)
            2 -> onSendEmailClick(fragment)
            else -> onDeviceInfoClick(fragment)
        }
    }

    fun onSendEmailClick(fragment: StartErrorFragment) {
        fragment.viewModel.handleViewEvent(StartErrorEvent.SendEmailClick)
    }

    fun onDeviceInfoClick(fragment: StartErrorFragment) {
        fragment.viewModel.handleViewEvent(StartErrorEvent.DeviceInfoClick)
    }

    fun onCallPhoneClick(fragment: StartErrorFragment) {
        fragment.viewModel.handleViewEvent(StartErrorEvent.CallPhoneClick)
    }

    fun onTryAgainClick(fragment: StartErrorFragment) {
        // This is null when the arguments lack SOURCE_KEY, and it is passed on unchanged.
        val value = fragment.requireArguments().getString("SOURCE_KEY")
        fragment.viewModel.handleViewEvent(StartErrorEvent.TryAgainClick(value))
    }

}
