/*
 * Drives the screen shown for a closing or closed broker account. The view model starts in
 * DataLoading, and its init launches one coroutine whose failures go to ErrorHandlerConsumer. The
 * Close event just closes the screen through the router. buildClosingTexts picks the title and
 * description keys from onboardingState, and takes each text from the supplied messages map when
 * it is there, otherwise from local string resources.
 */
package dalberel.presentation.viewmodel

import app.tortezo.viewmodel.ErrorHandlerConsumer
import app.state5.SwitchedSuspendLambda
import dalberel.res.DalbeRelStrings
import ru.telvoro.dalberel.BrokerAppErrorLogActions
import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.dalberel.domain.repo.DalbeRelRepository
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class ClosingStateViewModel(
    val onboardingState: BrokerAccountState,
    val dalbeRelRepository: DalbeRelRepository,
    val errorLogger: BrokerAppErrorLogActions,
    val resourceManager: ResourceManager,
    val router: Router
) : BaseViewModel<ViewState, ViewEvent>(ViewState.DataLoading) {

    init {
        launchCoroutine(
            coroutineExceptionHandler = ErrorHandlerConsumer(this, 18),
            block = SwitchedSuspendLambda(this, null, 22)
        )
    }

    override fun perform(viewEvent: ViewEvent) {
        when (viewEvent) {
            ViewEvent.Close -> router.close()
        }
    }

    fun buildClosingTexts(messages: Map<String, BrokerMessage>): ClosingContent {

        // Only Closing selects the closing pair; every other state, not just Closed, gets the
        // closed keys. The first element of each pair is the messages-map key and the second is
        // the local fallback resource.
        val (title, serverGroup) = when (onboardingState) {
            BrokerAccountState.Closing -> "onboarding.closing.title" to DalbeRelStrings.dalberel_account_closing_title
            else -> "onboarding.closed.title" to DalbeRelStrings.dalberel_account_closed_title
        }

        val (description, descriptionId) = when (onboardingState) {
            BrokerAccountState.Closing -> "onboarding.closing.subtitle" to DalbeRelStrings.dalberel_account_closing_description
            else -> "onboarding.closed.subtitle" to DalbeRelStrings.dalberel_account_closed_description
        }

        // Server-provided texts take precedence over local resources
        val titleText = messages[title]?.template ?: resourceManager.getString(serverGroup)
        // A key missing from messages, for example when the map is empty, yields the resource
        // string for the current state.
        val descriptionText = messages[description]?.template ?: resourceManager.getString(descriptionId)

        return ClosingContent(
            titleText,
            descriptionText
        )
    }

}
