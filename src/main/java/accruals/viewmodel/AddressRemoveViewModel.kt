/*
 * Backs a confirmation screen for removing an address. The initial state shows the address title
 * and detail, and every accept or reject click ends by routing to the add-accrual screen.
 * Accepting also launches a coroutine that schedules removal of the address by its id and title
 * through the interactor.
 */
package accruals.viewmodel

import ru.telvoro.accruals.domain.entity.AddressEntity
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.presentation.model.AddressRemoveViewEvent
import ru.telvoro.accruals.presentation.model.AddressRemoveViewState
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AddressRemoveViewModel(
    private val interactor: AccrualsInteractor,
    private val router: Router,
    private val addressEntity: AddressEntity
) : BaseViewModel<AddressRemoveViewState, CoreViewEvent>(
    AddressRemoveViewState(
        addressEntity.title,
        addressEntity.detail
    )
) {

    fun handleEvent(viewEvent: AddressRemoveViewEvent) {
        when (viewEvent) {
            AddressRemoveViewEvent.AcceptRemoveClickEvent -> {
                launchCoroutine {
                    interactor.scheduleRemoveAccruals(
                        entity = RemoveAccrualsEntity.RemoveAddressEntity(
                            addressEntity.id, addressEntity.title
                        )
                    )
                }
                router.openAddAccrual()
            }

            // Rejecting only navigates away, and nothing is scheduled.
            AddressRemoveViewEvent.RejectRemoveClickEvent -> {
                router.openAddAccrual()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Casts the generic event, so a CoreViewEvent of any other type throws ClassCastException
        // here.
        handleEvent(event as AddressRemoveViewEvent)
    }

}
