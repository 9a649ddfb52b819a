/*
 * Loads one deposit by account id when created and turns view events into navigation, error
 * messages or a close-deposit settings object. loadDeposit keeps the raw entity in details and
 * pushes the mapped state, so every action handler depends on a finished load: transfer and
 * replenish clicks do nothing until then, and closing the deposit throws. Before opening the
 * transfer screens the model starts a background check on the cached deposit amount, keeping only
 * the latest such coroutine in job.
 */
package deposit.details

import ru.telvoro.depositdetails.presentation.mapper.DepositDetailsMapper

import numbers.isPositive
import extensions.orZero

import depositdetails.DepositDetailsStrings

import kotlinx.coroutines.Job

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.depositdetails.CacheActions
import ru.telvoro.depositdetails.TaldeTroActions
import ru.telvoro.depositdetails.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.depositdetails.domain.entity.DepositDetailsEntity
import ru.telvoro.depositdetails.domain.entity.DepositEntity
import ru.telvoro.depositdetails.domain.repo.DepositDetailsRepository
import ru.telvoro.depositdetails.presentation.model.DepositDetailsEvent
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState.Content.DepositActionsModel.ActionTypeModel
import ru.telvoro.depositdetails.presentation.navigation.Router
import ru.telvoro.uiext.nonNullString

import util.first

class DepositDetailsViewModel(
    private val accountId: Long,
    internal val repository: DepositDetailsRepository,
    internal val mapper: DepositDetailsMapper,
    private val router: Router,
    private val taldeTroActions: TaldeTroActions,
    private val cacheActions: CacheActions
) : BaseViewModel<DepositDetailsState, DepositDetailsEvent>() {

    /**
     * Set as soon as the repository returns, even when mapping then fails; a fetch that throws
     * leaves the previous value in place, so it stays null until the first fetch succeeds.
     */
    internal var details: DepositDetailsEntity? = null
    /**
     * Latest replenishment-amount check; each transfer or replenish click cancels it before
     * starting a new one.
     */
    private var job: Job? = null

    override fun perform(event: DepositDetailsEvent) = onViewEvent(event)

    init { loadDeposit() }

    fun loadDeposit() {
        // Skeleton is shown before every load, including retries.
        updateState(DepositDetailsState.Skeleton)
        // Exceptions thrown while fetching end in Error.Consumer, while a failed mapping result
        // ends in Error.Provider; both carry loadDeposit as the retry action.
        launchCoroutine({ exception, _ ->
            updateState(DepositDetailsState.Error.Consumer(exception, this::loadDeposit))
        }) {
            mapper.map(detailsEntity = repository.getDeposit(accountId).also { details = it })
                .onSuccess(::updateState)
                .onSuccess { taldeTroActions.onDepositInit(accountId = accountId) }
                .onFailure {
                    updateState(DepositDetailsState.Error.Provider(it, this@DepositDetailsViewModel::loadDeposit))
                }
        }
    }

    fun onViewEvent(event: DepositDetailsEvent) {
        when (event) {

            DepositDetailsEvent.BackClicked -> router.goBack()

            DepositDetailsEvent.AllSavingsClicked -> router.navigateToRoot()

            DepositDetailsEvent.RetryClicked -> loadDeposit()

            DepositDetailsEvent.TransferClicked ->
                details?.let {
                    // The balance must be strictly above the minimum: balance 1000 with minBalance
                    // 1000 shows the error.
                    if (it.balance.amount > it.limits.minBalance) {
                        job?.cancel()
                        // The amount is read once here and again inside the check, so the cache is
                        // cleared only if it is unchanged between the two reads; the screen opens
                        // right away without waiting for this coroutine.
                        job = launchCoroutine {
                            checkReplenishmentAmount(amount = getCurrentAmount())
                        }
                        router.openReplenishment(accountId, it)
                    } else {
                        router.showErrorMessage(DepositDetailsStrings.deposit_details_transfer_min_balance_error)
                    }
                }

            DepositDetailsEvent.ReplenishClicked ->
                details?.let {
                    // Replenishing needs a positive maximum sum above the minimum: min 100 with
                    // max 5000 passes, while max 0, or min 5000 with max 100, shows the error.
                    if (it.limits.maxReplenishmentSum.isPositive() &&
                        it.limits.minReplenishmentSum < it.limits.maxReplenishmentSum
                    ) {
                        job?.cancel()
                        job = launchCoroutine {
                            checkReplenishmentAmount(amount = getCurrentAmount())
                        }
                        router.openTransfer(accountId, it)
                    } else {
                        router.showErrorMessage(DepositDetailsStrings.deposit_details_replenishment_max_balance_error)
                    }
                }

            is DepositDetailsEvent.DepositActionClicked -> when (event.actionType) {
                ActionTypeModel.CloseDeposit -> {
                    // Throws IllegalArgumentException if no deposit has loaded yet, unlike the
                    // transfer and replenish handlers, which do nothing in that case.
                    requireNotNull(details).run {
                        CloseDepositSettingsEntity(
                            accountId = accountId,
                            productName = productName,
                            terminationLossSum = terminationSettings.terminationLossSum.orZero(),
                            returningSum = terminationSettings.returningSum,
                            rate = terminationSettings.rate,
                            terminationRate = terminationSettings.terminationRate,
                            maturityInterest = terminationSettings.maturityInterest,
                            terminationInterest = terminationSettings.terminationInterest,
                            paymentAccount = CloseDepositSettingsEntity.AccountEntity(
                                productName = terminationSettings.paymentAccount.productName.nonNullString,
                                accountName = terminationSettings.paymentAccount.accountName.nonNullString,
                                cba = terminationSettings.paymentAccount.cba,
                                balance = CloseDepositSettingsEntity.BalanceEntity(
                                    terminationSettings.paymentAccount.balance.amount,
                                    terminationSettings.paymentAccount.balance.currency
                                )
                            ),
                            closeDate = terminationSettings.closeDate,
                            fundReturningDate = terminationSettings.fundReturningDate,
                            isCapitalized = isCapitalized,
                            interestAccrualMethod = when (interestAccrualMethod) {
                                DepositDetailsEntity.InterestAccrualMethod.MONTHLY -> CloseDepositSettingsEntity.InterestAccrualTypeEntity.MONTHLY
                                DepositDetailsEntity.InterestAccrualMethod.MATURITY -> CloseDepositSettingsEntity.InterestAccrualTypeEntity.MATURITY
                            },
                            accruedInterest = accruedInterest,
                            accrualDescription = terminationSettings.accrualDescription
                        )
                    }.also(router::openCloseDepositSettings)
                }
            }

        }
    }

    // Clears the cache only when the cached amount still equals the given one.
    private suspend fun checkReplenishmentAmount(amount: Double?) {
        // Returns without clearing when the cache holds no amount.
        val currentAmount = getCurrentAmount() ?: return
        if (amount != currentAmount) return

        cacheActions.clear()
    }

    /**
     * Takes the first item of the account's cached paging source; the result is null when that
     * item is null.
     */
    private suspend fun getCurrentAmount(): Double? =
        (cacheActions.getPagingSource(accountId).first() as DepositEntity?)?.currentAmount
}
