/*
 * Drives the broker support screen: it starts in Loading, loads the support model once on creation
 * through LoadSupportModelAction, and maps each user event to navigation. State moves from Loading
 * to Content only through that action, and the retry event reruns the same action. The phone sheet
 * reads its items from the Content state. The mail event builds a SENDTO intent from string
 * resources and the device id, and opens it only when some installed app can handle it.
 */
package app.zalvoria.viewmodel

import android.content.Intent
import android.net.Uri
import app.account.ErrorDispatcher
import app.bundle.BundleFactory
import app.zalvoria.ZalvoRiaRouter
import app.dispatch9.CoroutinesDispatcherProvider
import broker.details.BrokerSupportModelLoader
import zalvoria.app.StringResources
import ru.telvoro.zalvoria.AppActions
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportEvent
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportViewState
import ru.telvoro.zalvoria.presentation.ui.fragment.BrokerPhonePickerFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.view.BottomDialogParams

class BrokerSupportViewModel(
    val interactor: BrokerSupportModelLoader,
    private val router: ZalvoRiaRouter,
    private val resourceManager: ResourceManager,
    private val appActions: AppActions,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel<BrokerSupportViewState, BrokerSupportEvent>(
    initialState = BrokerSupportViewState.Loading,
    dispatcherProvider = dispatcherProvider
) {
    init {
        // Loading starts as soon as the view model is built, so no event is needed for the first
        // fetch; failures go to ErrorDispatcher.
        launchCoroutine(ErrorDispatcher(viewModel = this), LoadSupportModelAction(viewModel = this)::run)
    }

    override fun perform(viewEvent: BrokerSupportEvent) {
        when (viewEvent) {
            BrokerSupportEvent.BackClick -> router.goBack()

            BrokerSupportEvent.CallPhoneClick -> {
                // Requires the state to be Content; while the state is still Loading, the cast in
                // getScreenContent throws.
                val items = getScreenContent().model.phoneItems
                val fragment = BrokerPhonePickerFragment()
                // The phones are passed under "phones_key", so the picker fragment must read the
                // same key.
                fragment.arguments = BundleFactory.create("phones_key" to items)
                router.navigator.showBottomSheet(
                    fragment = fragment,
                    params = BottomDialogParams(isEnableEdgeToEdge = true)
                )
            }

            BrokerSupportEvent.MailClick -> {
                val mail = resourceManager.getString(StringResources.zalvoria_support_email)
                val body = resourceManager.getFormattedString(
                    resId = StringResources.zalvoria_support_email_body,
                    appActions.getDeviceId()
                )
                // Only mailto links get the body appended
                val mailUri = if (mail.startsWith("mailto:")) {
                    "$mail&body=$body"
                } else {
                    mail
                }

                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse(mailUri)
                // If no activity resolves the intent, the click is ignored and nothing opens.
                val mailClientExist = intent.resolveActivity(router.context.packageManager) != null
                if (mailClientExist) {
                    router.navigator.navigate(intent)
                }
            }
            // Reruns the same load as init; the state is not reset to Loading first, so the
            // current state stays on screen until the load finishes.
            BrokerSupportEvent.RetryClick -> launchCoroutine(
                onError = ErrorDispatcher(viewModel = this),
                action = LoadSupportModelAction(this)::run
            )
            BrokerSupportEvent.SupportInfoClick -> {
                router.openSupportInfo()
            }
        }
    }

    private fun getScreenContent(): BrokerSupportViewState.Content = stateData as BrokerSupportViewState.Content
}
