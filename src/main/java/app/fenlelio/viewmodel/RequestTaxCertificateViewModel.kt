/*
 * Orders a tax certificate and then returns to the splash screen. The screen starts in
 * RequestTaxCertificateState.init. CreateCertificateClick places the order in a coroutine, and a
 * failure goes to handleError. BackClick opens the splash screen without ordering.
 */
package app.fenlelio.viewmodel

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenlelio.domain.repo.FenleLioRepository
import ru.telvoro.fenlelio.presentation.model.RequestTaxCertificateEvent
import ru.telvoro.fenlelio.presentation.model.RequestTaxCertificateState
import ru.telvoro.fenlelio.presentation.navigation.Router

class RequestTaxCertificateViewModel(
    internal val router: Router,
    private val repository: FenleLioRepository,
    private val resources: ResourceManager
) : BaseViewModel<RequestTaxCertificateState, CoreViewEvent>(
    initialState = RequestTaxCertificateState.init
) {

    // Failures take the base view model's default route (handleError).
    private val exceptionHandler: (Throwable) -> Unit = ::handleError

    fun handleEvent(viewEvent: RequestTaxCertificateEvent) {
        when (viewEvent) {
            RequestTaxCertificateEvent.CreateCertificateClick -> launchCoroutine(exceptionHandler) {
                // openSplash runs only if this call returns without throwing. On failure the user
                // stays on this screen.
                repository.orderTaxCertificate()
                router.openSplash()
            }
            RequestTaxCertificateEvent.BackClick -> router.openSplash()
        }
    }

    /**
     * The cast means any event that is not a RequestTaxCertificateEvent throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as RequestTaxCertificateEvent)
    }

}
