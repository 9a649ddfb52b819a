/*
 * Hosts the operator profile screen as Compose content: the UI reads state from an injected
 * controller, and each user action is turned into a view event sent back to that controller.
 * Arguments are read in onAttach and used to build a scoped DI component that injects the
 * controller and config; the component is destroyed again in onDetach. A back-press callback is
 * registered disabled in onCreate and handed to the controller, and the reference is cleared in
 * onDestroy. While the fragment is started, ChatInternal.useChatInternalBackPress is set to true.
 * The "issue not resolved" action sends a fixed chat message through the session's web socket
 * store and closes the screen.
 */
package ru.telvoro.brivilix3.presentation.operator

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import composeutils.composeView
import androidx.compose.runtime.collectAsState
import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.applyArguments
import ru.telvoro.brivilix3.framework.extension.sessionComponent
import ru.telvoro.brivilix3.presentation.Navigator
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.AnalyticsViewEvent
import ru.telvoro.brivilix3.presentation.operator.di.OperatorScreenScopedComponent
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileScreen
import ru.telvoro.brivilix3.presentation.operator.viewevent.OperatorProfileViewEvent
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

class OperatorScreenFragment :
    Fragment() {

    @Inject
    lateinit var controller: OperatorScreenController

    @Inject
    lateinit var config: ChatConfig

    private val isDemo: Boolean
        get() = ChatInternal.isDemoModeActive.get()

    private var operatorId: String = ""
    private var dialogId: Long = -1L
    private var isBot: Boolean = false
    private var fromPush: Boolean = false

    /**
     * Each field is overwritten only when its key is present, so a missing key keeps the default
     * ("", -1, false); a null string under a present key also falls back to the current value.
     */
    private fun restoreArguments() {
        if (arguments?.containsKey(OPERATOR_ID_KEY) == true) operatorId =
            arguments?.getString(OPERATOR_ID_KEY) ?: operatorId
        if (arguments?.containsKey(DIALOG_ID_KEY) == true) dialogId =
            arguments?.getLong(DIALOG_ID_KEY) ?: dialogId
        if (arguments?.containsKey(IS_BOT_KEY) == true) isBot =
            arguments?.getBoolean(IS_BOT_KEY) ?: isBot
        if (arguments?.containsKey(FROM_PUSH_KEY) == true) fromPush =
            arguments?.getBoolean(FROM_PUSH_KEY) ?: fromPush
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        restoreArguments()
        // Arguments must be restored first because the component is built from them; injecting
        // here, before onCreate, ensures the lateinit controller is set when onCreate passes it
        // the callback.
        OperatorScreenScopedComponent
            .get(sessionComponent, operatorId, dialogId, isBot, fromPush).inject(this)
    }

    override fun onDetach() {
        // Pairs with the get call in onAttach, so each attach builds a component from that
        // attach's arguments.
        OperatorScreenScopedComponent.destroy()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller receives the fragment only once the view exists.
        controller.setup(this)
    }

    /**
     * Created disabled, and this class only ever disables it; when enabled, a system back press
     * becomes the same BackButtonClicked event as the on-screen back action.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            dispatch(OperatorProfileViewEvent.BackButtonClicked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with the fragment as lifecycle owner ties the callback to this fragment's
        // lifecycle in the dispatcher.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        onBackPressedCallback.isEnabled = false

        controller.setOnBackPressedCallback(onBackPressedCallback)
    }

    override fun onDestroy() {
        // Drops the controller's reference so it no longer holds a callback of a destroyed
        // fragment.
        controller.setOnBackPressedCallback(null)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Reset in onStop, so the flag is true only while this screen is started.
        ChatInternal.useChatInternalBackPress = true
    }

    override fun onStop() {
        ChatInternal.useChatInternalBackPress = false
        super.onStop()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        ScreenContent()
    }

    @Composable
    private fun ScreenContent() {
        viennaSurface {
            ProfileScreenContent()
        }
    }

    @Composable
    private fun ProfileScreenContent() {
        // collectAsState makes the content recompose on every new controller state.
        val viewState = controller.viewState.collectAsState()
        // The bot flag is taken once from the first state
        val isBot = remember { viewState.value.isBot }
        OperatorProfileScreen(
            state = viewState.value,
            isDemoMode = isDemo,
            onBack = { handleBackPress(viewState) },
            onPositiveButtonClicked = ::onPositiveButtonClicked,
            onNegativeButtonClicked = ::onNegativeButtonClicked,
            onSelect = { index -> onChipSelected(isBot, index) },
            onSendButtonClicked = { onSendButtonClicked(isBot) },
            onFeedbackEntered = ::onFeedbackEntered,
            onFeedbackDoneClicked = ::onFeedbackDoneClicked,
            onIssueResolved = ::onIssueResolved,
            onIssueNotResolved = ::onIssueNotResolved
        )
    }

    private fun handleBackPress(viewState: State<OperatorProfileViewState>) {
        // If the state does not ask to consume the press, the screen closes through the parent
        // Navigator; with any other parent, nothing happens.
        if (viewState.value.shouldConsumeBackPressed) {
            dispatch(OperatorProfileViewEvent.BackButtonClicked)
        } else (parentFragment as? Navigator)?.closeCurrentFragment()
    }

    private fun onSendButtonClicked(isBot: Boolean) {
        dispatch(OperatorProfileViewEvent.SendButtonClicked(isBot))
    }

    /**
     * The selected parameter receives the remembered bot flag and is passed second, after the
     * index.
     */
    private fun onChipSelected(selected: Boolean, index: Int) {
        dispatch(OperatorProfileViewEvent.ChipSelected(index, selected))
    }

    private fun onFeedbackEntered(text: String) {
        dispatch(OperatorProfileViewEvent.FeedbackEntered(text))
    }

    private fun onPositiveButtonClicked() {
        dispatch(OperatorProfileViewEvent.PositiveButtonClicked)
    }

    private fun onNegativeButtonClicked() {
        dispatch(OperatorProfileViewEvent.NegativeButtonClicked)
    }

    private fun onFeedbackDoneClicked() {
        dispatch(OperatorProfileViewEvent.FeedbackDoneButtonClicked)
    }

    private fun onIssueNotResolved() {
        // Records analytics with false, sends the fixed text with a null second argument, then
        // closes; unlike onIssueResolved, this path leaves the screen.
        dispatch(AnalyticsViewEvent.IssueResolvedPressed(dialogId = dialogId, false))
        sessionComponent.webSocketStore()
            .accept(WebSocketStore.Intent.SendTextMessage(ISSUE_NOT_RESOLVED_MESSAGE, null))
        (parentFragment as? Navigator)?.closeCurrentFragment()
    }

    private fun onIssueResolved() {
        // Records analytics with true, then lets the controller handle the resolved click; the
        // screen is not closed here.
        dispatch(AnalyticsViewEvent.IssueResolvedPressed(dialogId = dialogId, true))
        dispatch(OperatorProfileViewEvent.IssueWasResolvedClicked)
    }

    private fun dispatch(event: MviView.ViewEvent) {
        controller.dispatch(event)
    }

    companion object {
        private const val OPERATOR_ID_KEY = "OPERATOR_ID_KEY"
        private const val DIALOG_ID_KEY = "DIALOG_ID_KEY"
        private const val IS_BOT_KEY = "IS_BOT_KEY"
        private const val FROM_PUSH_KEY = "FROM_PUSH_KEY"

        private const val ISSUE_NOT_RESOLVED_MESSAGE =
            "[Мой вопрос не решен](/request_not_resolved.rate)"

        /**
         * Defaults match the field defaults, so omitting a parameter gives the same result as an
         * absent key; userId is stored under the operator ID key.
         */
        fun newInstance(
            userId: String = "",
            dialogId: Long = -1L,
            isBot: Boolean = false,
            fromPush: Boolean = false,
        ): Fragment = OperatorScreenFragment().applyArguments(
            OPERATOR_ID_KEY to userId,
            DIALOG_ID_KEY to dialogId,
            IS_BOT_KEY to isBot,
            FROM_PUSH_KEY to fromPush
        )
    }
}
