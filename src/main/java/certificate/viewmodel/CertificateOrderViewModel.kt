/*
 * Loads one ordered certificate for a detail screen and separately reports it as read, both driven
 * by events passed to perform. State starts as loading with no certificate. A successful load
 * replaces it with the mapped display model and clears both flags. A failed load opens the error
 * screen without touching state, so isLoading stays true. The read report runs in its own
 * coroutine, and its errors are ignored.
 */
package certificate.viewmodel

import app.certificate.OrderedCertificateMapper
import app.certificate.event.CertificateDetailState
import app.certificate.event.CertificateEvent
import app.certificate.event.GetStateCertificateEvent
import app.certificate.event.NotifyAboutReadEvent
import ru.telvoro.brarivia.domain.interactor.CertificateInteractor
import ru.telvoro.brarivia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CertificateOrderViewModel(
    private val interactor: CertificateInteractor,
    private val router: Router,
    private val certificateOrderedModelMapper: OrderedCertificateMapper,
) : BaseViewModel<CertificateDetailState, CoreViewEvent>() {

    init {
        state.setValue(
            CertificateDetailState(
                isLoading = true,
                isError = false,
                certificate = null
            )
        )
    }

    /**
     * Only CertificateEvent values are accepted; any other CoreViewEvent throws ClassCastException
     * at this cast.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as CertificateEvent)
    }

    internal fun onViewEvent(viewEvent: CertificateEvent) {
        when (viewEvent) {
            is GetStateCertificateEvent -> {
                launchCoroutine(
                    onError = {
                        router.openErrorScreen()
                    }
                ) {
                    // The id comes from the event, so each GetStateCertificateEvent loads
                    // whichever certificate the view asks for. The mapping runs inside updateState
                    // only after this suspend call returns.
                    val certificate = interactor.loadCertificate(viewEvent.certificateId)
                    updateState {
                        it.copy(
                            isLoading = false,
                            isError = false,
                            certificate = certificateOrderedModelMapper.toCertificateDetailDisplayModel(certificate)
                        )
                    }
                }
            }
            is NotifyAboutReadEvent -> {
                launchCoroutine(
                    onError = {}
                ) {
                    // The empty onError means a failure here leaves both state and navigation
                    // unchanged.
                    interactor.observeCertificate(viewEvent.certificateId)
                }
            }
        }
    }
}
