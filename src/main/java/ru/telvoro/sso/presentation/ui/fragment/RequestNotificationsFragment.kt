/*
 * Asks the user for the notification-posting permission and turns the outcome into view model
 * events. The Compose content reports taps through handleRootAction, and an allow tap launches the
 * system permission request. The result callback picks one of three paths: success, a repeat
 * request for the denied permissions, or a move to settings. The view model replies through its
 * commands stream, which handleCommand turns into a permission launch, a permission check, or
 * opening this app's details screen in system settings. A resume event goes to the view model each
 * time the fragment resumes.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import composeview.composeView
import events.BackPressViewEvent
import events.ResumeViewEvent
import k.b
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sso.presentation.event.RequestNotificationsViewEvent
import app.auth.state2.RequestNotificationsViewState
import app.auth7.RequestNotificationsViewModel

@RequiresApi
class RequestNotificationsFragment :
    CoreMvvmFragment<RequestNotificationsViewState, RequestNotificationsViewEvent, RequestNotificationsViewModel>() {

    /**
     * Built on first access, not thread-safe, with this fragment passed as both arguments; callers
     * must read it from the main thread.
     */
    override val viewModel: RequestNotificationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(this, this)
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it reaches CREATED, as the AndroidX result API requires.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Set<String>> =
        registerForActivityResult(b(4)) { grantResults: Map<String, Boolean> ->
            val deniedPermissions = grantResults.filterValues { granted -> !granted }.keys
            // With nothing refused, the flow goes straight to the same success event that a
            // positive permission check sends.
            if (deniedPermissions.isEmpty()) {
                moveOn()
            } else if (deniedPermissions.any { shouldShowRequestPermissionRationale(it) }) {
                viewModel.perform(
                    AllowNotificationsClickViewEvent(
                        permissions = deniedPermissions.toList(),
                    )
                )
            } else {
                // A refusal with no rationale to show is treated as permanent, so the user is sent
                // to settings instead of the request dialog.
                viewModel.perform(NavigateToSettingsViewEvent)
            }
        }

    /**
     * Back is not handled locally: it is forwarded to the view model as BackPressViewEvent, and
     * the method always returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(BackPressViewEvent)
        return true
    }


    /**
     * Single exit point for the granted case, shared by the result callback and
     * CheckPermissionsCommand.
     */
    private fun moveOn() {
        viewModel.perform(AllowNotificationsSuccessViewEvent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            RequestNotificationsContent(
                rootHandler = this::handleRootAction,
                modifier = Modifier.fillMaxSize()
            )
        }

    override fun onResume() {
        super.onResume()

        viewModel.perform(ResumeViewEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val lifecycleOwner = viewLifecycleOwner
        // Observing with the view lifecycle owner ties the observer to the current view, so a
        // recreated view does not keep a stale observer.
        viewModel.commands.observe(lifecycleOwner) { command -> handleCommand(command) }
    }

    private fun handleCommand(event: NavigationCommand) {
        when (event) {
            RequestNotificationPermissionCommand -> {
                // Requests exactly one permission; the result arrives in the
                // activityResultLauncher callback above.
                activityResultLauncher.launch(setOf(Manifest.permission.POST_NOTIFICATIONS))
            }

            CheckPermissionsCommand -> {
                // When the permission is held, the flow moves on; otherwise nothing happens and
                // the screen stays as it is.
                if (requireContext().hasNotificationPermissions()) {
                    moveOn()
                }
            }

            // Opens this app's details page, found through a "package:" URI built from the
            // context's package name.
            SettingsCommand -> startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    "package:${requireContext().packageName}".toUri()
                )
            )
        }
    }

    private fun handleRootAction(action: RequestNotificationsRootAction) {
        when (action) {
            // The allow tap skips the view model and launches the request directly through the
            // same command branch.
            RequestNotificationsRootAction.AllowNotificationsClick -> handleCommand(
                RequestNotificationPermissionCommand
            )

            // Skipping sends its own event, so the view model can tell "not now" apart from a
            // grant.
            RequestNotificationsRootAction.NotNowClick -> viewModel.perform(
                AllowNotificationsSkipViewEvent
            )
        }
    }

}
