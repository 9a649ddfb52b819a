/*
 * Handles a screen's view events: back navigation goes through the router, and loading or
 * reloading launches a coroutine that calls the repository and logs any thrown error. Opening a
 * form builds a detail fragment with the form in its arguments and pushes it through the router's
 * navigator. When the view model is cleared, it drops the messages repository's cached messages.
 */
package app.broker.w8auto

import android.os.Bundle

import app.ixtario.data.BrokerSurveyRepositoryApi
import app.ixtario.messages.OblaTiaRepositoryApi
import app.ixtario.navigation.BrokerSurveyRouterApi

import com.bumptech.glide.load.resource.bitmap.o_2

import ru.telvoro.ixtario.BrokerAppErrorLogActions
import ru.telvoro.ixtario.presentation.ui.fragment.w8auto.BrokerW8AutoInfoFragment
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class W8AutoInfoViewModel(
    private val w8InfoInfoRepository: BrokerSurveyRepositoryApi,
    private val router: BrokerSurveyRouterApi,
    private val formMapper: o_2,
    private val messagesRepository: OblaTiaRepositoryApi,
    private val brokerAppErrorLogActions: BrokerAppErrorLogActions
) : BaseViewModel() {

    fun handleViewEvent(viewEvent: ScreenViewEventBase) {
        when (viewEvent) {
            // LoadForms and ReloadForms run identical code: both call loadRepository in a
            // coroutine with the same error-logging handler.
            BackClicked -> router.navigateBack()
            LoadForms -> {
                // The first lambda is the error handler and receives the thrown exception as it;
                // the second lambda does the work.
                launchCoroutine({
                    appLogError(
                        throwable = it,
                        message = "error loading messages. load repository in deep mode"
                    )
                }) {
                    w8InfoInfoRepository.loadRepository()
                }
            }
            is OpenFormEvent -> {
                val fragment = BrokerW8AutoInfoFragment().apply {
                    // putSerializable only accepts a Serializable, so Form must implement it for
                    // this to compile.
                    arguments = Bundle().apply { putSerializable("FORM_ARG", viewEvent.form) }
                }
                router.navigator.navigateTo(fragment, "w8AutoInfo")
            }
            ReloadForms -> {
                launchCoroutine({
                    appLogError(
                        throwable = it,
                        message = "error loading messages. load repository in deep mode"
                    )
                }) {
                    w8InfoInfoRepository.loadRepository()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Nulls the repository's cache so the cached messages do not outlive this view model.
        messagesRepository.cachedMessages = null
    }

    /**
     * The cast throws ClassCastException for any CoreViewEvent that is not a ScreenViewEventBase.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as ScreenViewEventBase)
}
