/*
 * Shows a skeleton state on creation, then loads the accounts from the repository and publishes a
 * Data state that turns each commission account into a row with its number, name and balance
 * formatted with its currency symbol. The loaded entity is kept in `accountsEntity` so that later
 * selection events can rebuild the list without a new request. A selection event stores the chosen
 * account and flips `expanded`, and the rendered list depends on the flag's value before the flip.
 * A separate collection opens the success screen whenever the success flow emits.
 */
package galrodex.account

import androidx.lifecycle.viewModelScope
import app.pellaza.PellaZaViewModelConfig
import app.ui.installments.formatAmount
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galrodex.AmplitudeActions
import ru.telvoro.galrodex.SuccessScreenActions
import ru.telvoro.galrodex.domain.entity.AccountsEntity
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.domain.usecase.GalroDexActivateUseCase
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel
import ru.telvoro.galrodex.presentation.model.SelectAccountViewEvent
import ru.telvoro.galrodex.presentation.model.SelectAccountViewState
import ru.telvoro.galrodex.presentation.navigation.Router

class SelectAccountViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    private val id: Int,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val repo: GalroDexRepository,
    internal val activateUseCase: GalroDexActivateUseCase,
    internal val amplitudeActions: AmplitudeActions,
    private val successScreenActions: SuccessScreenActions,
) : BaseViewModel<SelectAccountViewState, CoreViewEvent>(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider

) {

    init {
        updateState(SelectAccountViewState.Skeleton)
        launchCoroutine({ }) {
            // The result is saved to `accountsEntity` before the state is published, so selection
            // handling can read it; until this finishes, a selection event fails at
            // `requireNotNull(accountsEntity)`.
            val accounts = repo.getAccounts()
            accountsEntity = accounts
            updateState(
                SelectAccountViewState.Data(
                    account = accounts,
                    selectedAccountList = accounts.accountsForCommission?.map {
                        // A currency code with no known symbol leaves `currencyName` null, and the
                        // `requireNotNull` below then throws, so no Data state is published.
                        val currencyName = Currency.Name.getCurrencySymbolByCode(code = it.currencyCode.toString())
                        CommissionAccountModel(
                            accountNumber = it.accNumber,
                            accountDialog = it.accName,
                            accountSum = it.accBalance.formatAmount(requireNotNull(currencyName))
                        )
                    }.orEmpty()

                )
            )
        }

        // Collected in `viewModelScope`, so every emission navigates and collection stops when the
        // view model is cleared.
        successScreenActions.getSuccessFlow()
            .onEach { router.openSuccessSubs() }
            .launchIn(viewModelScope)
    }

    /**
     * Filled only by the initial load and read when an account is selected.
     */
    internal var accountsEntity: AccountsEntity? = null
    internal var selectedAccount: AccountsEntity.Account? = null
    /**
     * Starts false, so the first selection event after loading again renders the full list.
     */
    private var expanded: Boolean = false

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a `SelectAccountViewEvent` fails this cast with a
        // `ClassCastException`.
        handleEvent(viewEvent = event as SelectAccountViewEvent)
    }

    private fun handleEvent(viewEvent: SelectAccountViewEvent) {
        when (viewEvent) {
            is SelectAccountViewEvent.Back -> {
                router.openHome()
            }

            is SelectAccountViewEvent.Subscribe -> {
                launchCoroutine({ }) {
                    repo.getAccounts()
                }
            }

            is SelectAccountViewEvent.SelectedAccount -> {
                // `accountIndex` must be a valid position in `accountsForCommission`; an index
                // outside the list throws.
                selectedAccount = accountsEntity?.accountsForCommission?.get(viewEvent.accountIndex)
                // Toggles between the full account list and the single chosen account
                val wasExpanded = expanded
                expanded = expanded.not()
                val viewState = SelectAccountViewState.Data(
                    account = requireNotNull(accountsEntity),
                    selectedAccountList = if (wasExpanded.not()) requireNotNull(accountsEntity?.accountsForCommission?.map {
                        val currencyName = Currency.Name.getCurrencySymbolByCode(code = it.currencyCode.toString())
                        CommissionAccountModel(
                            accountNumber = it.accNumber,
                            accountDialog = it.accName,
                            accountSum = it.accBalance.formatAmount(requireNotNull(currencyName))
                        )
                    }) else listOf(
                        requireNotNull(selectedAccount).let {
                            val currencyName = Currency.Name.getCurrencySymbolByCode(code = it.currencyCode.toString())
                            CommissionAccountModel(
                                accountNumber = it.accNumber,
                                accountDialog = it.accName,
                                accountSum = it.accBalance.formatAmount(requireNotNull(currencyName))
                            )
                        }
                    )
                )
                updateState(viewState)
            }
        }
    }
}
