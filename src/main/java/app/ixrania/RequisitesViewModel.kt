/*
 * Loads the requisites once at creation, sends any failure to a status screen, and then copies the
 * interactor's state stream into the view state. The start sets Loading and calls loadRequisites.
 * A success is handed to the interactor as a Content state rather than set directly, so the view
 * gets it only through observeState, which is subscribed after the load. Each view event goes
 * through perform into handleEvent, which maps it to one router call. The address, passport and
 * copy actions read the current Content success and throw when the state holds none.
 */
package app.ixrania

import androidx.lifecycle.viewModelScope
import app.bravitro.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams.ScreenType
import ru.telvoro.digitalrublerequisites.data.network.dto.Code
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity
import ru.telvoro.digitalrublerequisites.domain.interactor.BraviTroRequisitesInteractor
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesState
import ru.telvoro.digitalrublerequisites.presentation.navigation.Router

class RequisitesViewModel(
    private val router: Router,
    private val interactor: BraviTroRequisitesInteractor,
    private val resourceManager: ResourceManager
) : BaseViewModel<BraviTroRequisitesState, CoreViewEvent>() {

    init {
        // The first lambda opens the common status screen with both texts null, so the default
        // resource strings are shown.
        launchCoroutine({ showError(title = null, details = null, type = ScreenType.COMMON) }) {
            updateState(BraviTroRequisitesState.Loading)
            val result = interactor.loadRequisites()
            when (result) {
                is BraviTroRequisitesEntity.Error -> showError(
                    title = result.title,
                    details = result.details,
                    type = when (result.code) {
                        // Rejected-details maps to REJECT and error-details to ERROR; any other
                        // code, including an unknown one, falls to COMMON.
                        Code.DR_OPERATION_REJECTED_DETAILS -> ScreenType.REJECT
                        Code.DR_OPERATION_ERROR_DETAILS -> ScreenType.ERROR
                        else -> ScreenType.COMMON
                    }
                )
                is BraviTroRequisitesEntity.Success -> interactor.updateContent(BraviTroRequisitesState.Content(result))
            }
            // This runs on the error path too. launchIn starts its own job in viewModelScope, not
            // a child of this block, and it lasts until the view model is cleared.
            interactor.observeState()
                .onEach { updateState(it) }
                .launchIn(viewModelScope)
        }
    }

    internal fun handleEvent(viewEvent: BraviTroRequisitesEvent) = when (viewEvent) {
        BraviTroRequisitesEvent.BackEvent -> router.back()
        // requireNotNull throws IllegalArgumentException when the state is not Content wrapping
        // Success, or when the field itself is null.
        BraviTroRequisitesEvent.ViewAddressClick -> router.openAddress(requireNotNull(stateData.successOf()?.address))
        BraviTroRequisitesEvent.ViewPasswordClick -> router.openPassport(requireNotNull(stateData.successOf()?.passport))
        // Adding opens the editor with an empty string, while editing passes the existing value.
        BraviTroRequisitesEvent.AddPhoneClick -> router.openAddPhone("")
        is BraviTroRequisitesEvent.EditPhoneClick -> router.openEditPhone(viewEvent.phone)
        BraviTroRequisitesEvent.AddEmailClick -> router.openAddEmail("")
        is BraviTroRequisitesEvent.EditEmailClick -> router.openEditEmail(viewEvent.email)
        // A null account number copies an empty string, and the confirmation message is still
        // shown.
        BraviTroRequisitesEvent.CopyAccountClick -> with(requireNotNull(stateData.successOf())) {
            router.copyToClipboard(cbAccountNumber.orEmpty())
            router.showMessage(R.string.digital_ruble_requisites_account_copied)
        }
    }

    /**
     * Returns the Success only for Content wrapping Success; Loading, or Content holding Error,
     * gives null.
     */
    private fun BraviTroRequisitesState.successOf() = when (this) {
        is BraviTroRequisitesState.Content -> (content as? BraviTroRequisitesEntity.Success)
        else -> null
    }

    /**
     * A null title or details falls back to the common error strings, and the button text always
     * comes from resources.
     */
    internal fun showError(title: String?, details: String?, type: ScreenType) {
        router.openStatus(
            BraviTroStatusScreenParams(
                title = title ?: resourceManager.getString(R.string.digital_ruble_requisites_error_common),
                subtitle = details ?: resourceManager.getString(R.string.digital_ruble_requisites_error_common_description),
                type = type,
                exitButtonText = resourceManager.getString(R.string.digital_ruble_requisites_error_common_button)
            )
        )
    }

    /**
     * Any event that is not a BraviTroRequisitesEvent fails this cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as BraviTroRequisitesEvent)
}
