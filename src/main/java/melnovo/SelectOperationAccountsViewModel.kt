/*
 * Shows the accounts of one operation group as a checkbox list and can save the checked subset.
 * Construction resolves the group from the type string and starts loading at once. loadProducts
 * passes the interactor's groups and the optional amount limit through the product mapper into a
 * loaded state. Each checkbox toggle rebuilds the list from the current state, so it needs the
 * list to be loaded first. The save button stores the selection only when withConfirmation is
 * true; otherwise it just navigates back.
 */
package melnovo

import app.notifications.core.showErrorTop
import app.operations2.ProductToProtectMapperImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import gartero.ui.util.StateUpdate
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.cytelix.R
import ru.telvoro.cytelix.domain.entity.AmountLimitEntity
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.SelectedProductsEntity
import ru.telvoro.cytelix.domain.interactor.MelnoVoInteractor
import ru.telvoro.cytelix.presentation.model.melnovo.OperationAccountId
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationAccountsEvent
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationAccountsModel
import ru.telvoro.cytelix.presentation.navigation.Router
import ru.telvoro.uiv2.compose.productcell.model.EndIconModel
import ru.telvoro.vienna.icons.R as ViennaIconsR
import collections.StableList

class SelectOperationAccountsViewModel(
    internal val operationsInteractor: MelnoVoInteractor,
    private val productMapper: ProductToProtectMapperImpl,
    private val router: Router,
    private val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    internal val amountLimit: AmountLimitEntity?,
    internal val withConfirmation: Boolean,
    type: String
) : BaseViewModel<StateUpdate<SelectOperationAccountsModel>, CoreViewEvent>() {

    /**
     * Declared above the init block, so it is set before loadProducts reads it during
     * construction.
     */
    internal val groupType = GroupType.valueOf(type)

    init {
        loadProducts()
    }

    fun loadProducts() {
        // Loading is represented as a successful result without content
        updateState(StateUpdate(SimpleLce(Result.success(null))))
        // Any throwable from loading replaces the state with a failure result carrying it;
        // TryAgainClick calls loadProducts again.
        launchCoroutine({ throwable ->
            updateState(StateUpdate(SimpleLce(Result.failure(throwable))))
        }) {
            // The groups loaded for this groupType are mapped together with amountLimit, which may
            // be null, into the product rows.
            val updatedProducts = productMapper.map(
                operationsInteractor.loadOperationGroups(groupType),
                amountLimit
            )
            updateState(
                StateUpdate(
                    SimpleLce(
                        Result.success(
                            SelectOperationAccountsModel(
                                products = StableList(updatedProducts),
                                buttonText = resourceManager.getString(R.string.trust_hand_select_operation_accounts_button_save)
                            )
                        )
                    )
                )
            )
        }
    }

    fun handleEvent(viewEvent: SelectOperationAccountsEvent) {
        when (viewEvent) {
            SelectOperationAccountsEvent.ButtonClick -> {
                if (withConfirmation) {
                    // The cast and the !! require the state to hold a loaded model, so this branch
                    // expects the list to be on screen.
                    val accounts =
                        (getStateData() as StateUpdate<SelectOperationAccountsModel>).stateLce.data()!!.products
                    val selectedItems =
                        accounts.filter { (it.cell.endIcon as EndIconModel.Checkbox).isChecked }

                    // If nothing is checked, an error is shown at the top and the method returns
                    // without saving or navigating.
                    if (selectedItems.isEmpty()) {
                        notificationInteractor.showErrorTop(
                            message = resourceManager.getString(
                                R.string.trust_hand_select_operation_accounts_error_no_accounts_selected
                            ),
                            icon = Notification.Picture.Resource(ViennaIconsR.drawable.vienna_icon_warning_ring)
                        )

                        return
                    }

                    // All accounts selected means no restriction by account
                    val selectedAccounts = if (accounts.size == selectedItems.size) {
                        setOf()
                    } else {
                        // For example, with 3 rows of which 2 are checked, this builds two
                        // ProductItem entries from each row's cba; every such cellId must be an
                        // AccountId, and toSet drops rows that share a cba.
                        selectedItems.map {
                            SelectedProductsEntity.ProductItem(
                                cba = (it.cellId as OperationAccountId.AccountId).cba
                            )
                        }.toSet()
                    }

                    operationsInteractor.updateSelectedOperations(
                        selectedAccounts, groupType
                    )

                    // The save call comes before navigateBack, so the choice is stored before
                    // leaving the screen.
                    router.navigateBack()
                } else {
                    // Without confirmation, checkbox changes are dropped and nothing is written to
                    // the interactor.
                    router.navigateBack()
                }
            }

            SelectOperationAccountsEvent.TryAgainClick -> loadProducts()

            is SelectOperationAccountsEvent.ProductSelected -> {
                val accounts =
                    (getStateData() as StateUpdate<SelectOperationAccountsModel>).stateLce.data()!!.products
                        .toMutableList()

                // viewEvent.id must match a row in the current list; indexOfFirst gives -1
                // otherwise, and the lookup below would fail.
                val index = accounts.indexOfFirst { (it.cellId as OperationAccountId) == viewEvent.id }

                val item = accounts[index]
                val isOldValue = (item.cell.endIcon as EndIconModel.Checkbox).isChecked

                // This flips only the checkbox and keeps the rest of the cell. An unchecked row
                // becomes Checkbox(true).
                accounts[index] = item.copy(cell = item.cell.copy(endIcon = EndIconModel.Checkbox(!isOldValue)))

                updateState(
                    StateUpdate(
                        SimpleLce(
                            Result.success(
                                SelectOperationAccountsModel(
                                    products = StableList(accounts),
                                    buttonText = resourceManager.getString(R.string.trust_hand_select_operation_accounts_button_save)
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Every incoming CoreViewEvent is cast to this screen's event type, so any other event type
     * throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as SelectOperationAccountsEvent)
}
