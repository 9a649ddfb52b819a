/*
 * Backs the personal data agreement screen. State starts from a default PersonalDataAgreementState
 * and is handled by BaseViewModel with the given dispatcher provider. The resource manager and
 * router are exposed internally to the rest of the module.
 */
package mortgage.viewmodel

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.repo.MortgageActiveOperationRepository
import ru.telvoro.sybeza.presentation.model.pesonaldataagreement.PersonalDataAgreementInitEvent
import ru.telvoro.sybeza.presentation.model.pesonaldataagreement.PersonalDataAgreementState
import ru.telvoro.sybeza.presentation.navigation.Router
import androidx.lifecycle.MutableLiveData

/**
 * dispatcherProvider is passed to BaseViewModel only. It is not kept as a field.
 */
class PersonalDataAgreementViewModel(
    private val activeOperationRepository: MortgageActiveOperationRepository,
    internal val resourceManager: ResourceManager,
    internal val router: Router,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel<PersonalDataAgreementState, CoreViewEvent>(
    initialState = PersonalDataAgreementState(),
    dispatcherProvider = dispatcherProvider
) {

    internal val eventLiveData = MutableLiveData<Any>()

    init {
        launchCoroutine(onError = {}) {
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Each incoming event is cast to PersonalDataAgreementInitEvent. Any other CoreViewEvent
        // subtype throws ClassCastException here.
        when (event as PersonalDataAgreementInitEvent) {

        }
    }
}
