/*
 * Builds the selection-list state once from a string-array resource, marking as selected each
 * entry equal to the interactor's stored value. On a selection event it stores the chosen value
 * and opens the password screen. The list state is not rebuilt after a selection here.
 */
package belririo.presentation

import app.biometrics.auth.BiometricsResidenceIds
import collections.StableList
import ru.telvoro.valnovia.domain.interactor.BelriRioSelectionInteractor
import ru.telvoro.valnovia.presentation.model.belririo.BelriRioEvent
import ru.telvoro.valnovia.presentation.model.belririo.BelriRioState
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class BelriRioViewModel(
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val belriRioSelectionInteractor: BelriRioSelectionInteractor
) : BaseViewModel() {

    init {
        // Read only once, at construction. Matching is exact string equality, so if the stored
        // value is not in the array, no entry is selected.
        val currentBelriRio = belriRioSelectionInteractor.getBelriRio()
        updateState(
            BelriRioState(
                residences = StableList(resourceManager.getStringArray(BiometricsResidenceIds.valnovia_residence_dialog_residences_v2)
                    .map { item ->
                        BelriRioState.BelriRioUiModel(
                            name = item,
                            isSelected = item == currentBelriRio
                        )
                    })
            )
        )
    }

    /**
     * Any event other than a BelriRioEvent fails this cast with a ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) =
        handleEvent(viewEvent as BelriRioEvent)

    fun handleEvent(viewEvent: BelriRioEvent) {
        when (viewEvent) {
            is BelriRioEvent.OnBelriRioSelected -> {
                // Saved before the route call, so the choice is already stored when navigation
                // starts.
                belriRioSelectionInteractor.setBelriRio(viewEvent.belriRio)
                router.openPasswordScreen()
            }
        }
    }
}
