/*
 * Acts as a provider function that builds one chat dependency each time it is invoked, chosen by
 * the integer type fixed at construction. The result is typed Any?, so callers must cast it.
 * Several instances can work together: the chat API built for type 0 reads the card preview
 * mapper, clipboard manager and mocker from ChatComponents through their value properties.
 */
package chat.onlinechat

import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import app.forms.ui2.AppMessageMapper
import app.onlinechat.ChatApiImpl
import chat.ChatApiMockerImpl
import chatdi.ChatComponents

// Creates the chat dependency selected by type: 0 chat API, 1 message mapper, 2 API mocker, otherwise clipboard manager
class ChatComponentFactory(
    private val deps: ChatComponents,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 ->
                with(deps.appCoreDependencies.coreComponent) {
                    with(deps.onlineChatDependencies) {
                        // Inside the nested with blocks, a name found on onlineChatDependencies
                        // takes precedence over one on coreComponent.
                        ChatApiImpl(
                            context = context,
                            globalNavigator = globalNavigator,
                            demoMode = demoMode,
                            cardPreviewMapper = deps.cardPreviewMapper.value,
                            ssoApi = ssoApi,
                            storage = storage,
                            analyticsApi = analyticsApi,
                            resourceProvider = resourceProvider,
                            networkApi = networkApi,
                            settings = settings,
                            router = router,
                            coroutineScope = coroutineScope,
                            clipboardManager = deps.clipboardManager.value,
                            urlBuilder = urlBuilder,
                            chatApiMocker = deps.chatApiMocker.value,
                            deepLinkNavigator = deps.appCoreDependencies.coreComponent.deepLinkNavigator
                        )
                    }
                }

            1 -> with(deps.appCoreDependencies.coreComponent) {
                AppMessageMapper(context)
            }

            2 -> {
                with(deps.appCoreDependencies.coreComponent) {
                    // The mocker receives the core deepLinkNavigator, the same one passed to
                    // ChatApiImpl.
                    ChatApiMockerImpl(deepLinkNavigator)
                }
            }

            // The clipboard manager is only provided during autotests
            else ->
                with(deps.appCoreDependencies.coreComponent) {
                    // This branch handles every other type value, such as 3 or -1.
                    if (demoMode.isInAutoTest()) {
                        context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    } else {
                        null
                    }
                }
        }
    }
}
