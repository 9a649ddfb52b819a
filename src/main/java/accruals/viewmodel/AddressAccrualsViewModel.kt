/*
 * Shows the accruals of one address. The initial state copies title and detail from addressEntity,
 * and the edit tooltip is visible when the interactor reports accruals. init starts collectors
 * that share RenameAccrualCollector. Case 0 handles the accruals flow: it applies a rename whose
 * id matches this address and then refreshes. Case 1 handles removed invoices and refreshes with
 * false. init also loads this address's accruals by id. Screen events map to router navigation or
 * interactor calls.
 */
package accruals.viewmodel

import gartero.ui.util.ResultHolder
import ru.telvoro.accruals.domain.entity.AddressEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.domain.interactor.InvoicesRemoveInteractor
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewEvent
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewState
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AddressAccrualsViewModel(
    private val router: Router,
    val interactor: AccrualsInteractor,
    private val invoicesRemoveInteractor: InvoicesRemoveInteractor,
    private val addressAccrualsViewStateMapper: CoreMapper<AddressEntity, AddressAccrualsViewState.AddressAccrualsContent>,
    val addressEntity: AddressEntity,
    private val title: String?,
) : BaseViewModel<AddressAccrualsViewState, CoreViewEvent>(AddressAccrualsViewState(
    title = addressEntity.title,
    detail = addressEntity.detail,
    isEditAddressTooltipVisible = interactor.hasAccruals(),
    lce = ResultHolder(Result.success(null))
)) {
    init {
        launchCoroutine {
            // Each emission must be a RenameAccrualEntity, because case 0 casts every value to
            // that type.
            interactor.getAccrualsFlow().collect(RenameAccrualCollector(this@AddressAccrualsViewModel, 0))
        }
        launchCoroutine {
            interactor.getAccrualsFlow().collect(RenameAccrualCollector(this@AddressAccrualsViewModel, 0))
        }
        launchCoroutine { interactor.getAddressAccruals(addressEntity.id) }
        launchCoroutine {
            invoicesRemoveInteractor.getRemovedInvoices().collect(RenameAccrualCollector(this@AddressAccrualsViewModel, 1))
        }
    }

    /**
     * Any event that is not an AddressAccrualsViewEvent throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = onViewEvent(event as AddressAccrualsViewEvent)

    private fun onViewEvent(viewEvent: AddressAccrualsViewEvent) {
        if (viewEvent == AddressAccrualsViewEvent.RemoveAddressClickEvent)
            router.openAddressEdit(
                addressEntity
            )
        else if (viewEvent == AddressAccrualsViewEvent.RenameAddressClickEvent) {
            // A title from a rename takes precedence. For example, after a rename to "Home", the
            // dialog opens with "Home" instead of the original addressEntity.title.
            val addrName = state().value?.title?: addressEntity.title
            router.openRenameDialog(
                RenameAccrualEntity(
                    addressEntity.id,
                    RenameAccrualEntity.Type.ADDRESS,
                    addrName
                )
            )
        } else if (viewEvent == AddressAccrualsViewEvent.RefreshClickEvent) {
            launchCoroutine {
                interactor.refreshAccruals(true)
            }
        } else if (viewEvent == AddressAccrualsViewEvent.BackClickEvent) {
            router.goBack()
        } else if (viewEvent is AddressAccrualsViewEvent.SubscriptionClickEvent) {
            // Passes the constructor's title, which may be null, not the renamed title held in
            // state.
            router.openSubscriptionDetail(viewEvent.subscription, title)
        } else if (viewEvent is AddressAccrualsViewEvent.OnEditTooltipShowEvent) {
            // Showing the edit tooltip calls clearAccruals on the interactor.
            interactor.clearAccruals()
        } else if (viewEvent is AddressAccrualsViewEvent.OnTooltipClickEvent) {
            updateState { copy(isEditAddressTooltipVisible = false) }
        } else if (viewEvent is AddressAccrualsViewEvent.PaymentByQrClickEvent) {
            router.openSubscriptions()
        }
    }

}
