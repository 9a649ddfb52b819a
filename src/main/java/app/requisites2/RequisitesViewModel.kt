/*
 * Drives the requisites screen for one account. On creation it sends an analytics event tagged
 * with the entry point and starts loading. Loading publishes a Loading state, fetches data for the
 * account id through the interactor, maps it and publishes the result. User events either retry
 * the load or turn the state carried by the event into text through sharingMapper. That text is
 * then passed to the router's openUrl or placed on the clipboard, and each of these actions sends
 * its own analytics event.
 */
package app.requisites2

import android.content.ClipData
import android.content.ClipboardManager
import fennerix.AccountEventProperties
import fennerix.DetailsSource
import alralix.mapper.AlraLixTextMapper
import alralix.mapper.AlraLixV1Mapper
import ru.telvoro.accountrequisitesv2.domain.interactor.AlraLixInteractor
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixEvent
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.accountrequisitesv2.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class RequisitesViewModel(
    private val account: Account,
    entryPoint: DetailsSource,
    private val interactor: AlraLixInteractor,
    private val router: Router,
    private val mapper: AlraLixV1Mapper,
    private val analyticInteractor: AccountEventProperties,
    private val clipboardManager: ClipboardManager,
    private val sharingMapper: AlraLixTextMapper,
) : BaseViewModel<AlraLixState, CoreViewEvent>() {

    init {
        analyticInteractor.eventSender.sendEvent(
            "Account_Info_Requisites",
            AccountEventProperties.buildEventProperties("Account_Info_Requisites", account) +
                mapOf("entry_point" to entryPoint.value),
        )
        // The error lambda passes any failure from the initial load to handleError.
        launchCoroutine({ handleError(it) }) { loadRequisites() }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an AlraLixEvent makes this cast throw.
        handleEvent(event as AlraLixEvent)
    }

    fun handleEvent(viewEvent: AlraLixEvent) {
        when (viewEvent) {
            is AlraLixEvent.OnTryAgainClick -> {
                // A retry repeats the whole load, so the state goes back to Loading before new
                // data arrives.
                launchCoroutine({ handleError(it) }) { loadRequisites() }
            }
            is AlraLixEvent.OnSendClick -> {
                // The text comes from the state carried inside the event, not from the view
                // model's current state.
                val state = viewEvent.state
                analyticInteractor.eventSender.sendEvent(
                    "Account_Requisites_Sent",
                    AccountEventProperties.buildEventProperties("Account_Requisites_Sent", account),
                )
                router.openUrl(sharingMapper.map(state))
            }
            is AlraLixEvent.OnCopyClick -> {
                val state = viewEvent.state
                analyticInteractor.eventSender.sendEvent(
                    "Account_Requisites_Copy",
                    AccountEventProperties.buildEventProperties("Account_Requisites_Copy", account),
                )
                // The clip has an empty label and holds only the mapped text. It replaces whatever
                // primary clip was there before.
                val data = ClipData.newPlainText("", sharingMapper.map(state))
                clipboardManager.setPrimaryClip(data)
            }
        }
    }

    private suspend fun loadRequisites() {
        updateState(AlraLixState.Loading)

        val alraLix = interactor.loadRequisites(account.id)
        val dataState = mapper.map(alraLix)

        updateState(dataState)
    }
}
