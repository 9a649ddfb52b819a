/*
 * Hosts the chat tabs screen as a Compose view and connects it to four injected binding objects:
 * support chat, chats list service, tabs and premium chat. Dependencies are injected in onAttach,
 * the initial tab is requested in onCreateView, and each binding gets the fragment in
 * onViewCreated. The composable reads each binding's state, and user actions come back through
 * dispatch, which picks the binding by the event's type. Lifecycle callbacks and outgoing
 * navigation send matching pause and resume events and switch the notification helper's
 * active-chat flags. While demo mode is on, image and avatar slots show stubs instead of the real
 * content.
 */
package ru.telvoro.brivilix3.presentation.chats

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
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import javax.inject.Inject

import androidx.compose.runtime.collectAsState
import composeview.createComposeView
import app.ui.vienna.ViennaUiUtils

import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.domain.type.ChatAttachmentSource
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.sessionComponent
import ru.telvoro.brivilix3.framework.notification.NotificationsHelper
import ru.telvoro.brivilix3.presentation.Navigator
import ru.telvoro.brivilix3.presentation.attach.AttachmentScreenFragment
import ru.telvoro.brivilix3.presentation.chat.ChatScreenBindings
import ru.telvoro.brivilix3.presentation.chat.di.ChatScreenComponent
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageContent
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarContent
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedImageContent
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubSquircle
import ru.telvoro.brivilix3.presentation.chat.viewevent.ActionModeViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.EmergencyViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.HistoryViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.WebSocketViewEvent
import ru.telvoro.brivilix3.presentation.chats.ui.part.OutboundPreviewContent
import ru.telvoro.brivilix3.presentation.chats.viewevent.ChatsTabsViewEvent
import ru.telvoro.brivilix3.presentation.chats.viewevent.ChatsViewEvent
import ru.telvoro.brivilix3.presentation.premium.PremiumScreenBindings
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumActionModeViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumHistoryViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumTextInputViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumWebSocketViewEvent

/**
 * Фрагмент со вкладками чатов на Compose.
 */
class NewChatsFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment has nothing in its arguments bundle and gets
         * everything it needs through injection.
         */
        fun newInstance(): Fragment {
            return NewChatsFragment()
        }
    }

    /**
     * These injected fields are set in onAttach and must not be read before it.
     */
    @Inject
    lateinit var chatsServiceBindings: ChatsServiceBindings

    @Inject
    lateinit var chatsTabsBindings: ChatsTabsBindings

    @Inject
    lateinit var config: ChatConfig

    @Inject
    lateinit var legacyChatBindings: ChatScreenBindings

    @Inject
    lateinit var premiumBindings: PremiumScreenBindings

    /**
     * Registered in a field initializer so that registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // After the grant, the microphone click is sent again so that the action the user
                // started goes on without a second tap.
                dispatch(TextInputViewEvent.PermissionGranted)
                dispatch(TextInputViewEvent.MicrophoneClicked)
            } else {
                dispatch(TextInputViewEvent.PermissionDenied)
            }
        }

    /**
     * Matches by runtime type in the listed order, and the first match wins. Any event that is
     * none of the three named types goes to legacyChatBindings, so a new event family must be
     * added here to reach another binding.
     */
    private fun dispatch(event: MviView.ViewEvent) {
        when (event) {
            is ChatsTabsViewEvent -> chatsTabsBindings.dispatch(event)
            is ChatsViewEvent -> chatsServiceBindings.dispatch(event)
            is PremiumViewEvent -> premiumBindings.dispatch(event)
            else -> legacyChatBindings.dispatch(event)
        }
    }

    /**
     * Cancels action modes, saves drafts, cancels search and pauses sockets for both the support
     * and premium chats. It is called from onPause and also before control passes to another
     * screen from this fragment, so drafts are saved and sockets are paused at those points too.
     */
    private fun dispatchOnPauseEvents() {
        //main
        dispatch(ActionModeViewEvent.ActionModeCanceled)
        dispatch(TextInputViewEvent.ChatWindowPaused)
        dispatch(TextInputViewEvent.DraftSaveRequested)
        dispatch(SearchInputViewEvent.OnCancelSearch)
        dispatch(WebSocketViewEvent.Paused)
        //premium
        dispatch(PremiumActionModeViewEvent.ActionModeCanceled)
        dispatch(PremiumTextInputViewEvent.DraftSaveRequested)
        dispatch(PremiumHistoryViewEvent.Paused)
        dispatch(PremiumWebSocketViewEvent.Paused)
    }

    /**
     * Mirrors part of the pause set: it resumes sockets and history for both chats, plus emergency
     * for the support chat. It has no resume event for action mode, search or drafts.
     */
    private fun dispatchOnResumeEvents() {
        //main
        dispatch(WebSocketViewEvent.Resumed)
        dispatch(HistoryViewEvent.Resumed)
        dispatch(EmergencyViewEvent.Resumed)
        //premium
        dispatch(PremiumWebSocketViewEvent.Resumed)
        dispatch(PremiumHistoryViewEvent.Resumed)
    }

    /**
     * The flag picks the source: true gives PREMIUM and false gives SUPPORT. The attachment screen
     * is shown through childFragmentManager, so it belongs to this fragment.
     */
    private fun onAttachmentClick(isFromPremiumTab: Boolean) {
        dispatchOnPauseEvents()
        AttachmentScreenFragment.show(
            childFragmentManager,
            if (isFromPremiumTab) ChatAttachmentSource.PREMIUM else ChatAttachmentSource.SUPPORT
        )
    }

    private fun onBotProfileClick(id: Long) {
        // Pause events are sent even when the parent is not a Navigator, in which case the safe
        // cast gives null and nothing opens.
        dispatchOnPauseEvents()
        (parentFragment as? Navigator)?.openBotProfile(id)
    }

    private fun onOperatorProfileClick(
        userId: String,
        dialogId: Long
    ) {
        dispatchOnPauseEvents()
        (parentFragment as? Navigator)?.openOperatorProfile(userId, dialogId, false)
    }

    /**
     * Marks the chat as read in the chats service and passes item.isNew to the tabs binding before
     * opening the item. Unlike the other navigation handlers, this one sends no pause events.
     */
    private fun onChatItemClick(item: ChatsListItem) {
        dispatch(ChatsViewEvent.ReadItem(item.chatId))
        dispatch(ChatsTabsViewEvent.ChatRead(item.isNew))
        (parentFragment as? Navigator)?.openChatItem(item, false)
    }

    private fun onMicrophoneClick() {
        // When RECORD_AUDIO is already granted, the click goes straight through. Otherwise the
        // system prompt is shown, and requestPermissionLauncher's callback sends the result
        // events.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            dispatch(TextInputViewEvent.MicrophoneClicked)
        } else {
            requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun onPelbeZoClick(info: PelbeZoInfo) {
        dispatchOnPauseEvents()
        (parentFragment as? Navigator)?.showPelbeZoScreen(info)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, before onCreateView, which already uses
        // chatsTabsBindings.
        ChatScreenComponent.Initializer.init(sessionComponent, this).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent each time the view is created, before the Compose content is built.
        chatsTabsBindings.dispatch(ChatsTabsViewEvent.SetupInitialTab)
        return createComposeView {
            NewChatsFragmentContentBody()
        }
    }

    @Composable
    private fun NewChatsFragmentContentBody() {
        ViennaUiUtils.viennaSurface {
            NewChatsFragmentScreenBody()
        }
    }

    @Composable
    private fun NewChatsFragmentScreenBody() {
        // Each binding exposes state flows that are collected here, so a new value in any of them
        // recomposes the screen. The screen never reads the bindings directly: actions come back
        // only through the callbacks below.
        val actionModeState by legacyChatBindings.viewStateActionMode.collectAsState()
        val emergencyState by legacyChatBindings.viewStateEmergency.collectAsState()
        val historyState by legacyChatBindings.viewStateHistory.collectAsState()
        val scrollButtonState by legacyChatBindings.viewStateScrollButton.collectAsState()
        val inputState by legacyChatBindings.viewStateTextInput.collectAsState()
        val searchState by legacyChatBindings.viewStateSearchInput.collectAsState()
        val viewStateChats by chatsServiceBindings.viewState.collectAsState()
        val viewStateChatsTabs by chatsTabsBindings.viewState.collectAsState()
        val viewStateWidgets by legacyChatBindings.viewStateWidgets.collectAsState()
        val viewStatePremiumHistory by premiumBindings.viewStateHistory.collectAsState()
        val viewStatePremiumActionMode by premiumBindings.viewStateActionMode.collectAsState()
        val viewStatePremiumInput by premiumBindings.viewStateInput.collectAsState()

        // The clicks that need fragment work, such as permissions, navigation or pause events, get
        // their own callbacks. Every other event goes through onViewEvent to dispatch.
        NewChatsScreenRoot(
            actionModeState = actionModeState,
            emergencyState = emergencyState,
            historyState = historyState,
            scrollButtonState = scrollButtonState,
            textInputState = inputState,
            searchState = searchState,
            chatsState = viewStateChats,
            chatsTabsState = viewStateChatsTabs,
            widgetsState = viewStateWidgets,
            premiumHistoryState = viewStatePremiumHistory,
            premiumActionModeState = viewStatePremiumActionMode,
            premiumTextInputState = viewStatePremiumInput,
            customer = config.customer,
            onViewEvent = ::dispatch,
            onMicrophoneClick = ::onMicrophoneClick,
            onAttachmentClick = ::onAttachmentClick,
            onBotProfileClick = ::onBotProfileClick,
            onOperatorProfileClick = ::onOperatorProfileClick,
            onChatsItemClick = ::onChatItemClick,
            onPelbeZoInfo = ::onPelbeZoClick,
            imageContent = { renderAttachedImageBody(it) },
            imageQuoteContent = { renderQuotedImageBody(it) },
            operatorAvatarContent = { renderOperatorAvatarBody(it) },
            outboundPreviewContent = { renderOutboundPreviewBody(it) }
        )
    }

    /**
     * Demo mode is read each time the slot is composed, so real content takes the place of the
     * stub on the next recomposition after demo mode is switched off.
     */
    @Composable
    private fun renderAttachedImageBody(url: ChatMediaUrl) =
        if (isDemoActive()) StubImage() else AttachedImageContent(url)

    @Composable
    private fun renderQuotedImageBody(url: String) =
        if (isDemoActive()) StubImage() else QuotedImageContent(url)

    @Composable
    private fun renderOperatorAvatarBody(userId: String) =
        if (isDemoActive()) StubAvatar() else OperatorAvatarContent(userId)

    @Composable
    private fun renderOutboundPreviewBody(url: String) =
        if (isDemoActive()) StubSquircle() else OutboundPreviewContent(url)

    private fun isDemoActive(): Boolean =
        ChatInternal.isDemoModeActive.get()

    override fun onPause() {
        // Both active-chat flags are turned off before the pause events are sent, and
        // super.onPause runs last.
        NotificationsHelper.setChatActive(false)
        NotificationsHelper.setPremiumChatActive(false)
        dispatchOnPauseEvents()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The active tab is read from the store: SUPPORT sets only the chat flag and PREMIUM sets
        // only the premium flag. Any other value leaves both flags false.
        val activeTab = sessionComponent.chatsTabsStore().state.activeTab
        NotificationsHelper.setChatActive(activeTab == ChatActiveTab.SUPPORT)
        NotificationsHelper.setPremiumChatActive(activeTab == ChatActiveTab.PREMIUM)
        // Shown notifications are cleared on every resume, after the flags are set and before the
        // resume events are sent.
        NotificationsHelper.clearNotifications(requireContext())
        dispatchOnResumeEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //main
        legacyChatBindings.setup(this)
        //services
        chatsServiceBindings.setup(this)
        chatsTabsBindings.setup(this)

        //premium
        premiumBindings.setup(this)
    }
}
