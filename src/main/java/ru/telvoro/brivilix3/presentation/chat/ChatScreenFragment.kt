/*
 * Hosts the support chat screen as a Fragment whose UI is a Compose tree fed by state flows from
 * the injected bindings. Fields are injected in onAttach, the Compose view is built in
 * onCreateView, and the bindings are set up in onViewCreated, so injection must finish before the
 * view is composed. UI actions come back as callbacks that either dispatch view events to the
 * bindings or navigate through the parent fragment. Resume and pause send fixed batches of events
 * and switch the notification helper's chat-active flag.
 */
package ru.telvoro.brivilix3.presentation.chat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import composeutils.composeView
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.domain.type.ChatAttachmentSource
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.sessionComponent
import ru.telvoro.brivilix3.framework.notification.NotificationsHelper
import ru.telvoro.brivilix3.presentation.Navigator
import ru.telvoro.brivilix3.presentation.attach.AttachmentScreenFragment
import ru.telvoro.brivilix3.presentation.chat.di.ChatScreenComponent
import ru.telvoro.brivilix3.presentation.chat.ui.ChatScreenRoot
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageContent
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarContent
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedImageContent
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import ru.telvoro.brivilix3.presentation.chat.viewevent.ActionModeViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.EmergencyViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.HistoryViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.WebSocketViewEvent
import androidx.compose.runtime.collectAsState
import app.ui.vienna.ViennaUiUtils
import javax.inject.Inject

class ChatScreenFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment {
            return ChatScreenFragment()
        }

        /**
         * Declared as an extension on the fragment so the companion-scoped composable can reach
         * the fragment's injected fields and private callbacks; it wraps the screen in the Vienna
         * surface.
         */
        @Composable
        private fun ChatScreenFragment.composeRoot() {
            ViennaUiUtils.viennaSurface {
                composeScreenContent()
            }
        }

        /**
         * Each collectAsState turns one bindings state flow into Compose state, so a new value in
         * any of the six flows recomposes ChatScreenRoot with the latest snapshot of all of them.
         */
        @Composable
        private fun ChatScreenFragment.composeScreenContent() {
            ChatScreenRoot(
                actionModeState = chatBindings.viewStateActionMode.collectAsState().value,
                emergencyState = chatBindings.viewStateEmergency.collectAsState().value,
                historyState = chatBindings.viewStateHistory.collectAsState().value,
                scrollButtonState = chatBindings.viewStateScrollButton.collectAsState().value,
                textInputState = chatBindings.viewStateTextInput.collectAsState().value,
                searchState = chatBindings.viewStateSearchInput.collectAsState().value,
                type = config.client,
                onViewEvent = ::dispatchEvent,
                onMicrophoneClick = ::onMicrophoneClick,
                onAttachmentClick = ::onAttachmentClick,
                openBotProfile = ::onBotProfileRequest,
                openOperatorProfile = ::onOperatorProfileRequest,
                onBackClick = ::onBackButtonClick,
                avatarContent = { avatarUrl ->
                    if (isDemoActive()) {
                        // isDemoActive is read each time this slot composes, so while demo mode is
                        // on the stub replaces the URL-based avatar; the image and quoted-image
                        // slots below make the same choice.
                        StubAvatar()
                    } else {
                        OperatorAvatarContent(avatarUrl)
                    }
                },
                imageContent = { imageUrl ->
                    if (isDemoActive()) {
                        StubImage()
                    } else {
                        AttachedImageContent(imageUrl)
                    }
                },
                quotedImageContent = { imageUrl ->
                    if (isDemoActive()) {
                        StubImage()
                    } else {
                        QuotedImageContent(imageUrl)
                    }
                },
            )
        }

        /**
         * On a grant, PermissionGranted is sent before MicrophoneClicked, so the click is handled
         * after the grant is recorded; a denial sends only PermissionDenied and no click.
         */
        private fun ChatScreenFragment.handlePermissionResult(granted: Boolean) {
            if (granted) {
                dispatchEvent(TextInputViewEvent.PermissionGranted)
                dispatchEvent(TextInputViewEvent.MicrophoneClicked)
            } else {
                dispatchEvent(TextInputViewEvent.PermissionDenied)
            }
        }
    }

    /**
     * Assigned by inject in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var chatBindings: ChatScreenBindings
    @Inject lateinit var config: ChatConfig

    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, before it reaches the created state, as the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            handlePermissionResult(isGranted)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the screen component from the session component with this fragment as lifecycle
        // owner, then injects the fields, so chatBindings and config exist before onCreateView
        // composes.
        ChatScreenComponent.Initializer
            .init(sessionComponent = sessionComponent, lifecycleOwner = this)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView(fragment = this) {
            composeRoot()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the Compose view is returned, handing the fragment to the bindings once its
        // view exists.
        chatBindings.setup(this)
    }

    override fun onResume() {
        super.onResume()
        // While the chat is visible it is marked active and posted notifications are cleared;
        // onPause sets the flag back to false.
        NotificationsHelper.setChatActive(true)
        NotificationsHelper.clearNotifications(requireContext())
        dispatchOnResumeEvents()
    }

    override fun onPause() {
        // The flag is cleared and the pause events are sent before super.onPause, while the
        // fragment is still resumed.
        NotificationsHelper.setChatActive(false)
        dispatchOnPauseEvents()
        super.onPause()
    }

    private fun dispatchEvent(event: MviView.ViewEvent) {
        chatBindings.dispatch(event)
    }

    /**
     * Resume order is WebSocket, then history, then emergency state.
     */
    private fun dispatchOnResumeEvents() {
        dispatchEvent(WebSocketViewEvent.Resumed)
        dispatchEvent(HistoryViewEvent.Resumed)
        dispatchEvent(EmergencyViewEvent.Resumed)
    }

    /**
     * Cancels action mode, pauses text input, asks for the draft to be saved, cancels search, and
     * pauses the WebSocket; also reused before leaving the screen for attachments or profiles.
     */
    private fun dispatchOnPauseEvents() {
        dispatchEvent(ActionModeViewEvent.ActionModeCanceled)
        dispatchEvent(TextInputViewEvent.ChatWindowPaused)
        dispatchEvent(TextInputViewEvent.DraftSaveRequested)
        dispatchEvent(SearchInputViewEvent.OnCancelSearch)
        dispatchEvent(WebSocketViewEvent.Paused)
    }

    /**
     * Read on every call, so a change to the demo flag shows up at the next recomposition of the
     * image slots.
     */
    private fun isDemoActive(): Boolean {
        return ChatInternal.isDemoModeActive.get()
    }

    // Callbacks

    private fun onAttachmentClick() {
        // The chat is treated as paused before the attachment picker opens as a child fragment
        // with the support source.
        dispatchOnPauseEvents()
        AttachmentScreenFragment.show(
            manager = childFragmentManager,
            source = ChatAttachmentSource.SUPPORT
        )
    }

    private fun onMicrophoneClick() {
        // When RECORD_AUDIO is already granted the click is dispatched at once; otherwise the
        // system prompt is launched and its result reaches handlePermissionResult.
        val audioPermission = Manifest.permission.RECORD_AUDIO
        val isGranted = ContextCompat.checkSelfPermission(requireContext(), audioPermission) ==
            PackageManager.PERMISSION_GRANTED
        if (isGranted) {
            dispatchEvent(TextInputViewEvent.MicrophoneClicked)
        } else {
            requestPermissionLauncher.launch(audioPermission)
        }
    }

    private fun onBotProfileRequest(botApiId: Long) {
        dispatchEvent(SearchInputViewEvent.OnCancelSearch)
        dispatchOnPauseEvents()
        (parentFragment as? Navigator)?.openBotProfile(dialogId = botApiId)
    }

    /**
     * The events are sent even when the parent fragment is not a Navigator; in that case the safe
     * cast yields null and no profile opens.
     */
    private fun onOperatorProfileRequest(userId: String, dialogId: Long) {
        dispatchEvent(SearchInputViewEvent.OnCancelSearch)
        dispatchOnPauseEvents()
        (parentFragment as? Navigator)?.openOperatorProfile(userId, dialogId, false)
    }

    private fun onBackButtonClick() {
        // Finishes the hosting activity rather than popping this fragment; when the fragment is
        // detached, activity is null and nothing happens.
        activity?.finish()
    }

}
