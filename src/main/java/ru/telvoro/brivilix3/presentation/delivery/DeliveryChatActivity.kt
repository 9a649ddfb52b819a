/*
 * Hosts the Compose screen for a single delivery chat, named by the chat id carried in the
 * launching intent. newIntent packs the chat parameters into intent extras, and onCreate reads
 * them back. It then builds a per-chat scoped component that injects the controller and connection
 * observer, and sets the content. The UI reads the controller's state flows and sends user actions
 * back through dispatch. Lifecycle callbacks forward open, close, pause, resume and
 * network-restored events to the controller, and keep the shared ChatInternal values in step with
 * this activity's visibility.
 */
package ru.telvoro.brivilix3.presentation.delivery

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.resources8.ViennaColorIds
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.tools.ConnectionObserver
import ru.telvoro.brivilix3.domain.type.ChatAttachmentSource
import ru.telvoro.brivilix3.domain.type.InternetConnectionState
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.edge2edgeChat
import ru.telvoro.brivilix3.framework.extension.sessionComponent
import ru.telvoro.brivilix3.framework.extension.setChatSystemBarsColors
import ru.telvoro.brivilix3.presentation.attach.AttachmentScreenFragment
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageContent
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarContent
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent
import ru.telvoro.brivilix3.presentation.delivery.di.DeliveryChatScopedComponent
import ru.telvoro.brivilix3.presentation.delivery.ui.DeliveryChatScreenRoot
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsHistoryViewEvent
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsMessagingViewEvent

class DeliveryChatActivity : AppCompatActivity() {

    /**
     * These keys only need to match between newIntent and restoreArguments. The pinned key's
     * different casing has no effect on that pairing.
     */
    companion object {
        private const val CHAT_ID_KEY = "CHAT_ID_KEY"
        private const val CHAT_TITLE_KEY = "CHAT_TITLE_KEY"
        private const val CHAT_SUBTITLE_KEY = "CHAT_SUBTITLE_KEY"
        private const val CHAT_AVAILABLE_KEY = "CHAT_AVAILABLE_KEY"
        private const val CHAT_PINNED_KEY = "chat_pinned_key"

        /**
         * Writes all five parameters as extras, so every field that restoreArguments looks for is
         * present when the activity is launched through here.
         */
        fun newIntent(
            context: Context,
            params: DeliveryChatActivityParams
        ): Intent {
            return Intent(
                context,
                DeliveryChatActivity::class.java
            ).apply {
                putExtra(CHAT_ID_KEY, params.chatId)
                putExtra(CHAT_TITLE_KEY, params.title)
                putExtra(CHAT_SUBTITLE_KEY, params.subtitle)
                putExtra(CHAT_AVAILABLE_KEY, params.isActive)
                putExtra(CHAT_PINNED_KEY, params.isPinned)
            }
        }
    }

    /**
     * These defaults stay in place whenever the matching extra is missing, or a string extra is
     * null.
     */
    private var chatId: String = ""
    private var chatTitle: String = ""
    private var chatSubtitle: String = ""
    private var chatAvailable: Boolean = false
    private var chatPinned: Boolean = false

    @Inject
    lateinit var controller: DeliveryChatController

    @Inject
    lateinit var connectionObserver: ConnectionObserver

    /**
     * Starts disabled and is enabled in onCreate after being added to the dispatcher. Back then
     * goes through closeDeliveryChat instead of the default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closeDeliveryChat()
        }
    }

    /**
     * Registered in a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires. On a grant, PermissionGranted is dispatched first
     * and then MicrophoneClicked. That way the tap which triggered the request still starts the
     * microphone without a second tap.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        RequestPermission()
    ) { granted ->
        if (granted) {
            dispatch(TextInputViewEvent.PermissionGranted)
            dispatch(TextInputViewEvent.MicrophoneClicked)
        } else {
            dispatch(TextInputViewEvent.PermissionDenied)
        }
    }

    /**
     * Shared by the back callback and the screen's back button, so both paths report ChatClosed to
     * the controller before finishing.
     */
    private fun closeDeliveryChat() {
        dispatch(ChatsMessagingViewEvent.ChatClosed)
        finish()
    }

    /**
     * Single route from the UI and lifecycle code into the controller. The composable receives it
     * as onViewEvent.
     */
    private fun dispatch(event: MviView.ViewEvent) {
        controller.dispatch(event)
    }

    private fun onAttachmentClick() {
        AttachmentScreenFragment.show(
            supportFragmentManager,
            ChatAttachmentSource.DELIVERY
        )
    }

    /**
     * Checks RECORD_AUDIO on every tap. When it is already granted, the event is sent at once.
     * Otherwise only the permission request starts, and the launcher callback decides what to
     * dispatch.
     */
    private fun onMicrophoneClick() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dispatch(TextInputViewEvent.MicrophoneClicked)
        } else {
            requestPermissionLauncher.launch(
                Manifest.permission.RECORD_AUDIO,
            )
        }
    }

    /**
     * Each field is overwritten only when its extra exists. For strings, the value must also be
     * non-null, and booleans fall back to false. For example, an intent without CHAT_SUBTITLE_KEY
     * leaves chatSubtitle at its initial value.
     */
    private fun restoreArguments() {
        if (intent?.hasExtra(CHAT_ID_KEY) == true) {
            intent?.getStringExtra(CHAT_ID_KEY)?.let { chatId = it }
        }
        if (intent?.hasExtra(CHAT_TITLE_KEY) == true) {
            intent?.getStringExtra(CHAT_TITLE_KEY)?.let { chatTitle = it }
        }
        if (intent?.hasExtra(CHAT_SUBTITLE_KEY) == true) {
            intent?.getStringExtra(CHAT_SUBTITLE_KEY)?.let { chatSubtitle = it }
        }
        if (intent?.hasExtra(CHAT_AVAILABLE_KEY) == true) {
            intent?.let { chatAvailable = it.getBooleanExtra(CHAT_AVAILABLE_KEY, false)}
        }
        if (intent?.hasExtra(CHAT_PINNED_KEY) == true) {
            intent?.let { chatPinned = it.getBooleanExtra(CHAT_PINNED_KEY, false) }
        }
    }

    /**
     * Read again on each call, so the avatar and image renderers pick up the current demo flag
     * whenever they recompose.
     */
    private fun isDemoActive(): Boolean {
        return ChatInternal.isDemoModeActive.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge setup is applied before super.onCreate.
        edge2edgeChat()
        super.onCreate(savedInstanceState)
        restoreArguments()
        // chatId is passed as the component key, so restoreArguments must run before this line.
        // Injection must also finish before controller is touched.
        DeliveryChatScopedComponent.get(
            sessionComponent,
            chatId,
        ).inject(this)
        // Setup runs before the first dispatch below, so ChatOpened reaches a controller that is
        // already bound to this activity.
        controller.setup(this)
        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = onBackPressedCallback
        )
        onBackPressedCallback.isEnabled = true
        dispatch(ChatsMessagingViewEvent.ChatOpened)
        lifecycleScope.launch {
            // Stores a weak reference so the shared holder does not keep this activity alive.
            // onDestroy clears it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                ChatInternal.currentOnTopActivity =
                    WeakReference(this@DeliveryChatActivity)
            }
        }
        lifecycleScope.launch {
            // Collection runs only while the activity is resumed. It is cancelled on pause and
            // restarted on resume. Only CONNECTION_RESTORED triggers NetworkRestored, and every
            // other state is ignored.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                connectionObserver
                    .connectionState
                    // Connection state errors are only logged
                    .catch { LoggerHolder.Logger2.logError() }
                    .collect { state ->
                        if (
                            state == InternetConnectionState.CONNECTION_RESTORED
                        ) {
                            LoggerHolder.Logger2.setTag("BrivilixLogSse")
                            LogBroadcaster.logDebug()
                            dispatch(ChatsMessagingViewEvent.NetworkRestored)
                        }
                    }
            }
        }
        setChatSystemBarsColors(
            ViennaColorIds.vienna_background_primary,
            ViennaColorIds.vienna_background_primary,
        )
        // The tree below reads controller flows and plain activity fields. The fields are set
        // before this call, so composition sees the restored arguments.
        setContent {
            renderRoot(this)
        }
    }

    override fun onDestroy() {
        // Clearing the holder and destroying the scoped component here, before super.onDestroy,
        // ends the per-chat graph with this screen.
        ChatInternal.currentOnTopActivity.clear()
        DeliveryChatScopedComponent.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Both the messaging and history sides are paused, matching the pair resumed in onResume.
        controller.dispatch(ChatsMessagingViewEvent.Paused)
        controller.dispatch(ChatsHistoryViewEvent.Paused)
    }

    override fun onResume() {
        super.onResume()
        controller.dispatch(ChatsMessagingViewEvent.Resumed)
        controller.dispatch(ChatsHistoryViewEvent.Resumed)
    }

    override fun onStart() {
        super.onStart()
        // The flag is true only between onStart and onStop, that is, while this screen is visible.
        ChatInternal.useChatInternalBackPress = true
    }

    override fun onStop() {
        // Reset before super.onStop so the flag is already false once the activity counts as
        // stopped.
        ChatInternal.useChatInternalBackPress = false
        super.onStop()
    }

    @Composable
    private fun renderRoot(
        activity: DeliveryChatActivity
    ) {
        viennaSurface {
            activity.renderScreen(activity)
        }
    }

    @Composable
    private fun renderScreen(activity: DeliveryChatActivity) {
        // Each collectAsState recomposes the screen on every emission of its controller flow.
        val actionMode by activity.controller.viewStateActionMode.collectAsState()
        val chatHistory by activity.controller.viewStateHistory.collectAsState()
        val textInput by activity.controller.viewStateTextInput.collectAsState()
        // Title, subtitle, active and pinned come from plain fields, not state, so changing them
        // after composition would not redraw the screen. Callbacks are method references back into
        // this activity.
        DeliveryChatScreenRoot(
            actionModeState = actionMode,
            historyState = chatHistory,
            textInputState = textInput,
            title = activity.chatTitle,
            subtitle = activity.chatSubtitle,
            isActive = activity.chatAvailable,
            isPinned = activity.chatPinned,
            onViewEvent = activity::dispatch,
            startMicrophone = activity::onMicrophoneClick,
            onAttachmentClick = activity::onAttachmentClick,
            onBackClick = activity::closeDeliveryChat,
            renderOperatorAvatar = {
                renderOperatorAvatar(activity, it)
            },
            renderMedia = {
                renderAttachedImage(activity, it)
            },
        )
    }

    @Composable
    private fun renderOperatorAvatar(
        activity: DeliveryChatActivity,
        url: String,
    ) {
        // In demo mode a stub avatar is shown and the url is not used.
        if (activity.isDemoActive()) {
            StubAvatar()
        } else {
            OperatorAvatarContent(url)
        }
    }

    @Composable
    private fun renderAttachedImage(
        activity: DeliveryChatActivity,
        url: ChatMediaUrl,
    ) {
        // Demo mode swaps the attached image for a stub, the same way as the avatar renderer.
        if (activity.isDemoActive()) {
            StubImage()
        } else {
            AttachedImageContent(url)
        }
    }

}
