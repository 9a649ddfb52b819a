/*
 * Loads the user's Quik mobile-terminal info and, depending on its status, lets the user request
 * access or restore a password. The state starts as Loading, and construction immediately calls
 * loadQuikInfo, which fetches account info and switches the state to Content. Failures in each
 * coroutine go to a QuikErrorConsumer, which reaches back through the public router and
 * errorLogger. The action button reads the status from the current Content state.
 */
package app.zalvoria.viewmodel

import app.bridge6.EventBridge
import app.zalvoria.ZalvoRiaRouter
import zalvoria.app.StringResources
import core.logging.CrashlyticsErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.zalvoria.domain.entity.QuikInfoEntity
import ru.telvoro.zalvoria.domain.repo.ZalvoRiaRepository
import ru.telvoro.zalvoria.presentation.model.quik.BrokerQuikEvent
import ru.telvoro.zalvoria.presentation.model.quik.BrokerQuikState
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

public class QuikViewModel(
    val repository: ZalvoRiaRepository,
    val router: ZalvoRiaRouter,
    val zalvoRiaAmplitudeAnalytics: EventBridge,
    val errorLogger: CrashlyticsErrorLogger,
    val resourceManager: ResourceManager
) : BaseViewModel(BrokerQuikState.Loading) {    
    
    init {
        loadQuikInfo()
    }
    
    fun loadQuikInfo() {
        // The state is reset to Loading on every call, so a retry after an error shows loading
        // again before the fetch starts.
        updateState { BrokerQuikState.Loading }
        launchCoroutine(consumer = QuikErrorConsumer(this, 0)) {
            val accountInfo =
                repository.loadAccountInfo()
            val status = accountInfo.mobileTerminal.status
            updateState {
                BrokerQuikState.Content(
                    accountInfo,
                    status
                )
            }
        }
    }
    
    fun handleEvent(viewEvent: BrokerQuikEvent) {
        when (viewEvent) {
            BrokerQuikEvent.BackClick -> router.navigateBack()
            BrokerQuikEvent.RetryClick -> loadQuikInfo()
            BrokerQuikEvent.ActionButtonClick -> {
                // The safe cast gives null while the state is Loading or anything other than
                // Content. Null falls to else, and IN_PROGRESS also returns, so no request is sent
                // in those cases.
                when ((stateData as? BrokerQuikState.Content)?.info?.status) {
                    QuikInfoEntity.MobileTerminal.Status.IN_PROGRESS -> return
                    QuikInfoEntity.MobileTerminal.Status.NOT_CONNECTED -> {
                        // Case 2 makes the consumer log a failure here as an access-request error.
                        launchCoroutine(consumer = QuikErrorConsumer(this, 2)) {
                            repository.createQuikAccess()
                        }
                    }
                    QuikInfoEntity.MobileTerminal.Status.CONNECTED -> {
                        launchCoroutine(consumer = QuikErrorConsumer(this, 1)) {
                            repository.restoreQuikPassword()
                            // Analytics and the success navigation follow only if
                            // restoreQuikPassword returns normally; an exception skips both and
                            // goes to the consumer.
                            zalvoRiaAmplitudeAnalytics.trackAction("setup Quick trading")
                            val successOperation = SuccessOperation(
                                title = resourceManager.getString(
                                    StringResources.app_broker_quik_restore_password_title
                                )
                            )
                            // Only one pending success navigation at a time.
                            router.successJob?.cancel()
                            // The job runs on router.dispatchers.main in a new scope that is not
                            // tied to this view model. It is stored on the router so that the next
                            // restore can cancel it.
                            router.successJob = CoroutineScope(router.dispatchers.main).launch {
                                router.closeLoading(state = successOperation)
                            }
                        }
                    }
                    else -> return
                }
            }
            // Both link clicks expect the Content state, whose loaded info supplies the googlePlay
            // and installManual URLs.
            BrokerQuikEvent.GooglePlayClick -> router.openExternalUrl((stateData as BrokerQuikState.Content).info.links.googlePlay)
            BrokerQuikEvent.InstallManualClick -> router.openExternalUrl((stateData as BrokerQuikState.Content).info.links.installManual)
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as BrokerQuikEvent)
    }
}
