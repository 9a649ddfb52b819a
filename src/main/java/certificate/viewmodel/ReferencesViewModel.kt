/*
 * Backs a reference picker screen. Init sets an empty picker state and launches a coroutine
 * parameterised by creditType. Each SelectReferenceEvent resolves the credit type and sends an
 * analytics click event when that type is PL or MORTGAGE. It then closes the current screen and
 * opens certificate creation with the resolved type, the reference id, referencesName and
 * entryPointType. trackReferencesView sends the matching view event under the same type filter.
 */
package certificate.viewmodel

import certificates.CertificatePickerState
import certificates.SelectReferenceEvent
import dalrarel.details.ErrorHandlerDispatcher
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.brarivia.AmplitudeActions
import ru.telvoro.brarivia.domain.interactor.CertificateInteractor
import ru.telvoro.brarivia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import app.async.CoroutineTask

class ReferencesViewModel(
    val creditType: Int,
    val referencesName: String?,
    val interactor: CertificateInteractor,
    val router: Router,
    val amplitudeActions: AmplitudeActions,
    val resourceManager: ResourceManager,
    // Экран, с которого переходим на экран оформления
    val entryPointType: CertificateEntryPointType
) : BaseViewModel() {

    companion object {
        const val DEFAULT_CREDIT_TYPE = 0
    }

    init {
        updateState(
            CertificatePickerState("", true, false, emptyList())
        )
        launchCoroutine(ErrorHandlerDispatcher(this, creditType, 6), CoroutineTask(this, creditType, null))
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a SelectReferenceEvent.
        handleEvent(viewEvent as SelectReferenceEvent)
    }

    fun handleEvent(viewEvent: SelectReferenceEvent) {
        when (viewEvent) {
            is SelectReferenceEvent -> {
                val id = viewEvent.id
                val name = viewEvent.name
                // A reference with id 0 under credit type 1 is opened with credit type 0
                val type = if (id == 0L && creditType == 1) {
                    0
                } else {
                    creditType
                }
                // The check uses the resolved type, so id 0 under credit type 1 is tracked as type
                // 0, and only if 0 is PL's or MORTGAGE's type; id 5 under credit type 1 is checked
                // as 1.
                if (type in listOf(CertificateTypeEnum.PL.type, CertificateTypeEnum.MORTGAGE.type)) {
                    amplitudeActions.sendEvent(
                        "PL_Current_Product_References_List",
                        mapOf(
                            "action_type" to "click",
                            "references_name" to name,
                            "credit_type" to CertificateTypeEnum.get(type)
                        )
                    )
                }
                // The current screen is closed before the certificate screen is opened, so the
                // picker does not stay underneath it.
                router.closeCurrentScreen()
                // The screen-level referencesName is passed on, not the selected item's name,
                // which goes only to analytics.
                router.openCertificateWithEntryPoint(type, id, referencesName, entryPointType)
            }
        }
    }

    fun trackReferencesView(type: Int, referencesList: String?) {
        // Same type filter as the click event; referencesList is sent as given, even when it is
        // null.
        if (type in listOf(CertificateTypeEnum.PL.type, CertificateTypeEnum.MORTGAGE.type)) {
            amplitudeActions.sendEvent(
                "PL_Current_Product_References_List",
                mapOf(
                    "action_type" to "view",
                    "references_list" to referencesList,
                    "credit_type" to CertificateTypeEnum.get(type)
                )
            )
        }
    }
}
