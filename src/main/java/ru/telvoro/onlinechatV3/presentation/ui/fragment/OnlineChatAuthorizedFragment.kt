/*
 * Embeds the chat fragment from NewChat in a child container for the authorized activity. While
 * its view exists, chat result events finish the host activity and close events trigger a back
 * press; both listeners are cleared when the view is destroyed. On first creation, but not on
 * restore, it adds the child chat fragment. It also sends a "ro_chat_opened" analytics event with
 * the entry point from its arguments.
 */
package ru.telvoro.onlinechatV3.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.internal.e0_2
import insets.builder.InsetsBuilder
import onlinechat.R
import ru.telvoro.brivilix3.NewChat
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.onlinechatV3.AmplitudeActions
import ru.telvoro.onlinechatV3.OnlineChatAmplitudeActions
import ru.telvoro.onlinechatV3.OnlineChatV3Api
import ru.telvoro.onlinechatV3.OnlineChatV3Impl
import ru.telvoro.onlinechatV3.OnlineChatV3StoriesActions
import ru.telvoro.onlinechatV3.StoriesActions

class OnlineChatAuthorizedFragment : CoreFragment() {

    internal val notificationInteractor = NotificationInteractor

    private val api = lazy { OnlineChatV3Api.getInstance() }

    /**
     * These holders are typed as nullable, and every call site reaches them through a safe call.
     */
    private val storiesActions = lazy<StoriesActions?> { OnlineChatV3StoriesActions() }

    private val chatFeature = lazy { OnlineChatV3Impl.getInstance() }

    private val amplitudeActions = lazy<AmplitudeActions?> { OnlineChatAmplitudeActions() }

    override fun getLayoutResId(): Int = R.layout.onlinechat_v3_fmt_container

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listeners are set on each view creation and cleared in onDestroyView, so they do not
        // reach into the activity after the view is gone.
        api.value.setOnResultListener { activity?.finish() }
        // A close is turned into a back press, so any back callbacks registered on the activity,
        // such as the one added for the home item, decide what happens.
        api.value.setOnCloseListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        api.value.setOnResultListener(null)
        api.value.setOnCloseListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's lifecycle is passed here, not the view's lifecycle.
        storiesActions.value?.observeLifecycle(lifecycle)
        // Window insets handling for the fragment root view
        val insetsBuilder = InsetsBuilder()
        val padding = e0_2()
        insetsBuilder.padding = padding
        val margin = e0_2()
        insetsBuilder.margin = margin
        insetsBuilder.syncViews = ArrayList()
        padding.b(1)
        margin.b(8)
        insetsBuilder.applyToView(view)
        // This is skipped on restore, where the child fragment manager brings back the chat
        // fragment itself and the event is not sent twice.
        if (savedInstanceState == null) {
            val fragment = NewChat.getBrivilixFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.h(R.id.containerFrameLayout, fragment, null)
            transaction.m(true, true)
            // Missing arguments, or a null value such as the one OnlineChatContainerActivity
            // passes, give "other_screen".
            val entryPoint = arguments?.getString("arg_entry_point") ?: "other_screen"
            amplitudeActions.value?.sendEvent(
                "ro_chat_opened",
                mapOf(
                    "entry_point" to entryPoint
                )
            )
        }
    }

    /**
     * The visibility callbacks from CoreFragment are left as no-ops.
     */
    override fun onStartVisible() = Unit

    override fun onStopVisible() = Unit
}
