/*
 * Shows the details of one outbound message and routes the screen's actions back into the chat
 * session. onCreate reads three Intent extras, builds a scoped DI component from them, injects the
 * controller and renders the Compose screen from the controller's viewState. Every close path ends
 * in closeOutboundDetails, which dispatches BackButtonClicked and then finishes the activity.
 * While the activity is created it is held in ChatInternal.currentOnTopActivity. Between onStart
 * and onStop it sets ChatInternal.useChatInternalBackPress to true. onDestroy clears that
 * reference and destroys the scoped component.
 */
package ru.telvoro.brivilix3.presentation.outbound

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.runtime.collectAsState
import app.resources8.ViennaColorIds
import app.ui.vienna.ViennaUiUtils
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.edge2edgeChat
import ru.telvoro.brivilix3.framework.extension.sessionComponent
import ru.telvoro.brivilix3.framework.extension.setChatSystemBarsColors
import ru.telvoro.brivilix3.framework.openUrl
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageContent
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarContent
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import ru.telvoro.brivilix3.presentation.outbound.di.OutboundDetailsScopedComponent
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenRoot
import ru.telvoro.brivilix3.presentation.outbound.viewevent.OutboundDetailsViewEvent

/**
 * Экран деталей исходящего сообщения.
 * Может быть открыт из push-уведомления; обрабатывает возврат назад.
 *
 * Intent extras:
 * - CHAT_ID_KEY: идентификатор чата
 * - INDEX_KEY: индекс исходящего сообщения
 * - FROM_PUSH_KEY: признак открытия из push-уведомления
 */
class OutboundDetailsActivity : AppCompatActivity() {

    companion object {
        /**
         * Ключ для идентификатора чата в Intent.
         */
        private const val CHAT_ID_KEY = "CHAT_ID_KEY"

        /**
         * Ключ для индекса исходящего сообщения в Intent.
         */
        private const val INDEX_KEY = "INDEX_KEY"

        /**
         * Ключ для признака открытия экрана из push-уведомления.
         */
        private const val FROM_PUSH_KEY = "FROM_PUSH_KEY"

        /**
         * Задержка перед открытием URL после закрытия экрана (мс).
         */
        private const val URL_REDIRECT_DELAY = 250L

        /**
         * Создаёт [Intent] для открытия деталей исходящего сообщения.
         *
         * @param context контекст вызывающей стороны
         * @param chatId идентификатор чата
         * @param outboundIndex индекс исходящего сообщения
         * @param fromPush признак открытия из push-уведомления
         */
        fun newIntent(
            context: Context,
            chatId: String,
            outboundIndex: Int,
            fromPush: Boolean,
        ): Intent = Intent(context, OutboundDetailsActivity::class.java).apply {
            // These keys are read back by restoreArguments, where the value under CHAT_ID_KEY ends
            // up in outboundId.
            putExtra(CHAT_ID_KEY, chatId)
            putExtra(INDEX_KEY, outboundIndex)
            putExtra(FROM_PUSH_KEY, fromPush)
        }
    }

    @Inject
    lateinit var controller: OutboundDetailsController

    /**
     * These defaults stay in place when an extra is absent, so the scoped component can receive
     * -1, "" and false.
     */
    private var outboundIndex = -1
    private var outboundId = ""
    private var fromPush = false

    /**
     * Created disabled and enabled in onCreate after registration. System back closes the screen
     * without the analytics event that closeOutboundByBackClick sends.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = closeOutboundDetails()
    }

    /**
     * Each field is assigned only when its extra is present. A null string extra also leaves
     * outboundId as "".
     */
    private fun restoreArguments() {
        if (intent?.hasExtra(CHAT_ID_KEY) == true) {
            intent?.getStringExtra(CHAT_ID_KEY)?.let { outboundId = it }
        }
        if (intent?.hasExtra(INDEX_KEY) == true) {
            intent?.let { outboundIndex = it.getIntExtra(INDEX_KEY, -1) }
        }
        if (intent?.hasExtra(FROM_PUSH_KEY) == true) {
            intent?.let { fromPush = it.getBooleanExtra(FROM_PUSH_KEY, false) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        edge2edgeChat()
        super.onCreate(savedInstanceState)
        restoreArguments()
        // Must run before any use of controller, because reading the lateinit property before
        // injection throws UninitializedPropertyAccessException.
        OutboundDetailsScopedComponent.get(
            sessionComponent,
            outboundId,
            outboundIndex,
            fromPush,
        ).inject(this)

        controller.setup(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        onBackPressedCallback.isEnabled = true
        val viennaBackgroundPrimary = ViennaColorIds.vienna_background_primary
        setChatSystemBarsColors(viennaBackgroundPrimary, viennaBackgroundPrimary)

        lifecycleScope.launch {
            // The block runs on reaching CREATED, and the coroutine is cancelled at DESTROYED. The
            // WeakReference keeps the shared holder from retaining the activity.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                ChatInternal.currentOnTopActivity = WeakReference(this@OutboundDetailsActivity)
            }
        }
        setContent {
            ViennaUiUtils.viennaSurface {
                // collectAsState recomposes the screen on every new viewState emission.
                val viewState = controller.viewState.collectAsState().value
                OutboundDetailsScreenRoot(
                    state = viewState,
                    redirectOutboundToChat = ::redirectOutboundToChat,
                    closeOutboundDetails = ::closeOutboundDetails,
                    onBack = ::closeOutboundByBackClick,
                    closeOutboundAndOpenUrl = ::closeOutboundAndOpenUrl,
                    onViewEvent = ::dispatch,
                    renderOperatorAvatar = { avatar: String ->
                        // В демо-режиме вместо реального контента показываются заглушки
                        if (isDemoActive()) {
                            // Demo mode is checked on each composition, so toggling it changes the
                            // next render.
                            StubAvatar()
                        } else {
                            OperatorAvatarContent(avatar)
                        }
                    },
                    photoSlot = { url: ChatMediaUrl ->
                        if (isDemoActive()) {
                            StubImage()
                        } else {
                            AttachedImageContent(url)
                        }
                    },
                )
            }
        }
    }

    override fun onDestroy() {
        // Empties the reference set in onCreate before the scoped component is torn down.
        ChatInternal.currentOnTopActivity.clear()
        // Releases the component built in onCreate. The next onCreate builds a new one from its
        // own extras.
        OutboundDetailsScopedComponent.destroy()
        super.onDestroy()
    }

    override fun onStop() {
        // Paired with onStart, so the flag is true only while the activity is started.
        ChatInternal.useChatInternalBackPress = false
        super.onStop()
    }

    /**
     * Проверяет, активирован ли демо-режим SDK.
     * В демо-режиме используются заглушки для изображений и аватаров.
     */
    private fun isDemoActive() = ChatInternal.isDemoModeActive.get()

    private fun redirectOutboundToChat(entry: String) {
        with(sessionComponent) {
            // The entry is sent as a text message with a null second argument. The chats tabs
            // store is then asked to switch to the chat tab before the screen closes.
            webSocketStore().accept(WebSocketStore.Intent.SendTextMessage(entry, null))
            chatsTabsStore().accept(ChatsTabsStore.Intent.RedirectToChatTab)
        }
        closeOutboundDetails()
    }

    private fun closeOutboundAndOpenUrl(url: String) {
        // The screen is closed first and the URL is opened 250 ms later. The coroutine lives in
        // lifecycleScope, so it is cancelled if the activity is destroyed before the delay ends.
        closeOutboundDetails()
        lifecycleScope.launch {
            delay(URL_REDIRECT_DELAY)
            openUrl(url)
        }
    }

    private fun closeOutboundByBackClick() {
        // Only the on-screen back action reports HandleOfferBackButton to analytics; system back
        // skips it.
        sessionComponent.analyticsStore().accept(AnalyticsStore.Intent.HandleOfferBackButton)
        closeOutboundDetails()
    }

    private fun closeOutboundDetails() {
        // The event is dispatched before finish so that the controller receives it from every
        // close path.
        dispatch(OutboundDetailsViewEvent.BackButtonClicked)
        finish()
    }

    /**
     * Only OutboundDetailsViewEvent instances reach the controller; any other ViewEvent is
     * ignored.
     */
    private fun dispatch(viewEvent: MviView.ViewEvent) {
        when (viewEvent) {
            is OutboundDetailsViewEvent -> controller.dispatch(viewEvent)
        }
    }

    override fun onStart() {
        super.onStart()
        ChatInternal.useChatInternalBackPress = true
    }
}
