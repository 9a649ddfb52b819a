/*
 * Hosts the chat area in a child fragment container and serves as the Navigator that other screens
 * call to open profiles, delivery chats, outbound details and tab switches. The chat screen is
 * either a chat-list fragment or a single chat fragment, depending on authorization, client type
 * and the usePelbeZo feature. onCreate restores the shared chat config, switches the window to
 * resize for the keyboard, adds the chat screen on first creation, registers a time-change
 * receiver and hooks up back handling; onDestroy undoes the input mode, the receiver and the
 * navigator registration. While the view exists, connection state is watched, and the chat session
 * restarts when the connection comes back, or on the next onResume if the fragment is not resumed.
 * Profile screens are pushed onto the child back stack; the back callback is enabled when one
 * opens and disabled by closeCurrentFragment.
 */
package ru.telvoro.brivilix3.presentation

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.NewChat
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.domain.tools.ConnectionObserver
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.type.ChatItemType
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.domain.type.InternetConnectionState
import ru.telvoro.brivilix3.framework.consumer.FeatureNewsConsumer
import ru.telvoro.brivilix3.framework.extension.isPinned
import ru.telvoro.brivilix3.framework.extension.overrideNavigationBarColor
import ru.telvoro.brivilix3.framework.extension.sessionComponent
import ru.telvoro.brivilix3.framework.receiver.TimeChangedBroadcastReceiver
import ru.telvoro.brivilix3.presentation.chat.ChatScreenFragment
import ru.telvoro.brivilix3.presentation.chats.NewChatsFragment
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import ru.telvoro.brivilix3.presentation.delivery.DeliveryChatActivity
import ru.telvoro.brivilix3.presentation.delivery.DeliveryChatActivityParams
import ru.telvoro.brivilix3.presentation.operator.OperatorScreenFragment
import ru.telvoro.brivilix3.presentation.outbound.OutboundDetailsActivity
import ru.telvoro.brivilix3.presentation.outbound.OutboundEmptyScreenActivity

class MainScreenFragment : Fragment(R.layout.fragment_main), Navigator {

    @Inject
    lateinit var preferences: InternalPreferences

    @Inject
    lateinit var config: ChatConfig

    @Inject
    lateinit var connectionObserver: ConnectionObserver

    @Inject
    lateinit var timeChangedBroadcastReceiver: TimeChangedBroadcastReceiver

    @Inject
    lateinit var featureNewsConsumer: FeatureNewsConsumer

    /**
     * Set when the connection is restored while the fragment is not resumed; onResume clears it
     * and restarts the chat session once.
     */
    @JvmField
    var refreshFragmentOnNetworkEnabled = false
    /**
     * Soft input mode the window had before onCreate changed it, put back in onDestroy; it stays
     * null if onCreate never got that far.
     */
    private var originalInputMode: Int? = null

    /**
     * Lazy, so config is read on first use after injection rather than at construction, when the
     * lateinit field is not yet set.
     */
    private val usePremiumLayout by lazy { config.features.usePelbeZo }

    /**
     * Starts disabled, so back presses go to the activity; the profile openers enable it. It pops
     * only when the top child is an OperatorScreenFragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val currentChat = currentChatFragment
            if (currentChat is OperatorScreenFragment) {
                closeCurrentFragment()
            }
        }
    }
    /**
     * Builds a new instance on every read. The list screen is chosen only for an authorized,
     * non-INVEST client with usePelbeZo on; for example, authorized with client INVEST gives
     * ChatScreenFragment.
     */
    private val chatScreenFragment: Fragment
        get() = if (config.authorized && config.client != ClientType.INVEST && usePremiumLayout) {
            NewChatsFragment.newInstance()
        } else {
            ChatScreenFragment.newInstance()
        }

    /**
     * The last fragment in the child manager's list is taken as the one on top.
     */
    private val currentChatFragment: Fragment?
        get() = childFragmentManager.fragments.lastOrNull()

    /**
     * Adds the access token to the photo URL as a jwt query parameter; for example, photoUrl "p"
     * and token "t" give "p?jwt=t".
     */
    private fun PelbeZoInfo.Manager.copyWithAddedAccessTokenToPhotoUrl(): PelbeZoInfo.Manager {
        return copy(
            photoUrl = "${this.photoUrl}?jwt=${preferences.accessToken}"
        )
    }

    /**
     * Reuses the tagged chat screen if the child manager still holds one; otherwise a new one is
     * built from chatScreenFragment.
     */
    private fun openChat() {
        val fragment = childFragmentManager.findFragmentByTag(CHAT_SCREEN_TAG)
            ?: chatScreenFragment

        childFragmentManager.beginTransaction().apply {
            if (fragment.isAdded) {
                attach(fragment)
            } else {
                add(
                    R.id.chatContainer,
                    fragment,
                    CHAT_SCREEN_TAG
                )
            }
            // This puts the chat screen in the first back stack entry, which is why the up arrow
            // appears only when the count is above one.
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Does nothing once detached from an activity; runOnUiThread runs at once on the main thread
     * and posts to it otherwise.
     */
    fun refreshChatFragment() {
        activity?.let { activity ->
            activity.runOnUiThread {
                restartChatSession(
                    activity = activity,
                    fragment = this
                )
            }
        }
    }

    private fun setupBackStackListener() {
        childFragmentManager.addOnBackStackChangedListener {
            updateActionBarForBackStack(this)
        }
    }

    /**
     * The pop is asynchronous. Disabling the callback lets the next back press reach the activity.
     */
    override fun closeCurrentFragment() {
        childFragmentManager.popBackStack()
        onBackPressedCallback.isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate, because super.onCreate recreates the child fragments,
        // which may read the shared config.
        if (savedInstanceState != null) {
            ChatInternal.internalConfig = savedInstanceState.getParcelable(CHAT_CONFIG_KEY)
        }
        super.onCreate(savedInstanceState)
        // Must come before any read of the lateinit fields, including config through openChat and
        // usePremiumLayout.
        sessionComponent.inject(this)

        originalInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // On recreation the child manager restores the chat screen and its back stack itself, so
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            openChat()
        }

        // Registered once per fragment instance and unregistered in onDestroy.
        activity?.registerReceiver(
            timeChangedBroadcastReceiver,
            IntentFilter(Intent.ACTION_TIME_CHANGED)
        )
        // Bound to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setupBackStackListener()
        activity?.overrideNavigationBarColor()
        // News features navigate through this fragment until onDestroy resets the navigator.
        featureNewsConsumer.setNavigator(this)
    }

    override fun onDestroy() {
        originalInputMode?.let { inputMode ->
            activity?.window?.setSoftInputMode(inputMode)
        }
        activity?.unregisterReceiver(timeChangedBroadcastReceiver)
        featureNewsConsumer.resetNavigator()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Performs the restart that was deferred because the connection came back while the
        // fragment was not resumed.
        if (refreshFragmentOnNetworkEnabled) {
            refreshFragmentOnNetworkEnabled = false
            refreshChatFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so onCreate can restore the shared config before the child fragments are
        // recreated.
        outState.putParcelable(CHAT_CONFIG_KEY, ChatInternal.internalConfig)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the view exists, even when stopped, so the handler
            // checks isResumed before touching fragments.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                connectionObserver.connectionState
                    .catch { Logger.error() }
                    .collect {
                        Logger.debug()
                        // Only CONNECTION_RESTORED triggers work; every other state is ignored.
                        when (it) {
                            InternetConnectionState.CONNECTION_RESTORED -> {
                                if (isResumed) {
                                    refreshChatFragment()
                                } else {
                                    refreshFragmentOnNetworkEnabled = true
                                }
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    override fun openBotProfile(dialogId: Long) {
        val operatorScreenFragmentToAdd = OperatorScreenFragment.newInstance(
            dialogId = dialogId,
            isBot = true
        )
        onBackPressedCallback.isEnabled = true
        // Committing after state is saved would throw IllegalStateException, so the transaction is
        // skipped then. The animations slide the profile in from the right, leave the chat in
        // place, and on pop slide it out to the right.
        if (!childFragmentManager.isStateSaved) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    0,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .add(R.id.chatContainer, operatorScreenFragmentToAdd)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun openChatItem(item: ChatsListItem, fromPush: Boolean) {
        // Only DELIVERY and OUTBOUND items open anything; other types are ignored.
        when (item.chatType) {
            ChatItemType.DELIVERY -> openDeliveryChat(item.chatId, fromPush)
            ChatItemType.OUTBOUND -> openOutboundDetails(item.chatId, fromPush)
            else -> {}
        }
    }

    override fun openDeliveryChat(chatId: String, fromPush: Boolean) {
        // The chat must be in the current chats store state; if it is not found, the method
        // returns without starting an activity.
        val item = sessionComponent.chatsStore().state.chats
            .firstOrNull { item -> item.chatId == chatId }
            ?: return

        val context = requireContext()
        val params = DeliveryChatActivityParams(
            chatId = item.chatId,
            title = item.title,
            subtitle = item.subtitle,
            isActive = item.allowedToWrite,
            isPinned = item.isPinned()
        )
        startActivity(
            DeliveryChatActivity.newIntent(context, params)
        )
    }

    override fun openOperatorProfile(operatorId: String, dialogId: Long, fromPush: Boolean) {
        // The push flag is true if either the caller or the shared internalFromPush flag says so.
        val fromPushProcessed = fromPush || ChatInternal.internalFromPush
        val operatorScreenFragmentToAdd = OperatorScreenFragment.newInstance(
            operatorId, dialogId, fromPush = fromPushProcessed
        )
        onBackPressedCallback.isEnabled = true
        if (!childFragmentManager.isStateSaved) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    0,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                ).add(R.id.chatContainer, operatorScreenFragmentToAdd)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun openOutboundDetails(externalId: String, fromPush: Boolean) {
        val items = sessionComponent.chatsStore().state.chats
        // One-based position in the current list; for example, the third item gives 3, and a
        // missing id gives -1 + 1 = 0.
        val index = items.indexOfFirst { item -> item.chatId == externalId } + 1

        val context = requireContext()
        startActivity(
            OutboundDetailsActivity.newIntent(context, externalId, index, fromPush)
        )
    }

    override fun showEmptyOutbounds() {
        // Asks the host to switch to outer tab 0 before the empty-screen activity starts; nothing
        // is asked if no callback is set.
        ChatInternal.tabRequestCallback?.invoke(OUTER_HOME_SCREEN_TAB_INDEX)

        val context = requireContext()
        startActivity(
            OutboundEmptyScreenActivity.newIntent(context)
        )
    }

    override fun showPelbeZoScreen(info: PelbeZoInfo) {
        // All three managers get the tokenized photo URL; null managers stay null.
        val pelbeZoInfo = info.copy(
            manager = info.manager?.copyWithAddedAccessTokenToPhotoUrl(),
            backupManager = info.backupManager?.copyWithAddedAccessTokenToPhotoUrl(),
            parentManager = info.parentManager?.copyWithAddedAccessTokenToPhotoUrl()
        )
        ChatInternal.pelbeZoClickCallback?.invoke(pelbeZoInfo)
    }

    override fun switchTabAndOpenChatItem(targetId: String) {
        // The tab switch happens even if no item matches the target.
        switchTabsToForYou()
        val items = sessionComponent.chatsStore().state.chats
        // Matches either the chat id or the external id. The item is marked read in the chats
        // store, the tabs store gets isNew so it can update its counts, and the item is opened as
        // if from a push.
        items.find { item ->
            item.chatId == targetId || item.externalId == targetId
        }?.let { item ->
            sessionComponent.chatsStore().accept(ChatsStore.Intent.ReadItem(item.chatId))
            sessionComponent.chatsTabsStore().accept(
                ChatsTabsStore.Intent.ChatsItemRead(item.isNew)
            )
            openChatItem(item, fromPush = true)
        }
    }

    override fun switchTabToChat() {
        sessionComponent.chatsTabsStore().accept(ChatsTabsStore.Intent.ActivateChatTab)
    }

    override fun switchTabToPremium() {
        sessionComponent.chatsTabsStore().accept(ChatsTabsStore.Intent.ActivatePremiumTab)
    }

    override fun switchTabsToForYou() {
        sessionComponent.chatsTabsStore().accept(ChatsTabsStore.Intent.ActivateForYouTab)
    }

    companion object {
        private const val CHAT_CONFIG_KEY = "CHAT_CONFIG_KEY"
        private const val OUTER_HOME_SCREEN_TAB_INDEX = 0
        private const val CHAT_SCREEN_TAG = "CHAT_SCREEN_TAG"

        fun newInstance(): Fragment {
            return MainScreenFragment()
        }

        /**
         * For example, a count of 1 (only the chat screen) hides the up arrow, and a count of 2
         * after opening a profile shows it.
         */
        private fun updateActionBarForBackStack(fragment: MainScreenFragment) {
            (fragment.activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(
                fragment.childFragmentManager.backStackEntryCount > 1
            )
        }

        /**
         * The session is destroyed and restarted even when state is saved; only the fragment swap
         * is skipped in that case.
         */
        internal fun restartChatSession(activity: FragmentActivity, fragment: MainScreenFragment) {
            NewChat.destroySession()
            NewChat.startSession(activity)

            // A fresh instance each call, because the getter constructs a new fragment.
            val chatFragment = fragment.chatScreenFragment
            val childManager = fragment.childFragmentManager
            if (childManager.isStateSaved) {
                return
            }

            // Pops every entry, including the first chat-screen entry, then adds one entry for the
            // new chat screen, so the stack ends with one entry and no up arrow.
            childManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            childManager.beginTransaction()
                .replace(R.id.chatContainer, chatFragment, CHAT_SCREEN_TAG)
                .addToBackStack(null)
                .commit()
        }
    }
}
