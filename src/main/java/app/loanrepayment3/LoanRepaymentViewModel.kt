/*
 * Drives the loan repayment screen, starting in Loading and launching the repayment info load and
 * the early part repayment step on creation. handleEvent turns each LoanRepaymentEvent into
 * navigation, a launched coroutine or a field update, and perform casts generic view events into
 * it. validateAmount checks an entered amount against the loan's remaining debt and the account
 * balance. A valid amount is stored and triggers a recalculation; an invalid one marks the Content
 * state with an error. The mutable fields keep the user's amount, repayment type and email between
 * events.
 */
package app.loanrepayment3

import java.math.BigDecimal

import loanrepayment2.LoanRepaymentInfoMapper
import loanrepayment.impl.StringResources
import beldeto.mapper.ResourceMapper
import numbers.orZero
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.loanrepayment.SuccessScreenActions
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity
import ru.telvoro.loanrepayment.domain.interactor.LoanRepaymentInteractor
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentAmountInputModel
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState
import ru.telvoro.loanrepayment.presentation.navigation.Router
import ru.telvoro.uiext.formatAmountDefault
import ru.telvoro.core.mvvm.CoreViewEvent

class LoanRepaymentViewModel(
    internal val loan: Loan,
    internal val loanRepaymentType: LoanRepaymentTypeEntity,
    internal val interactor: LoanRepaymentInteractor,
    internal val router: Router,
    clientManager: ClientManager,
    internal val resourceManager: ResourceManager,
    internal val loanRepaymentAccountMapper: ResourceMapper,
    internal val loanRepaymentInfoModelMapper: LoanRepaymentInfoMapper,
    internal val successScreenActions: SuccessScreenActions,
    private val earlyPartRepaymentValidator: ResourceMapper,
) : BaseViewModel<LoanRepaymentState, CoreViewEvent>(
    initialState = LoanRepaymentState.Loading,
) {

    internal var selectedAmount: BigDecimal? = null
    internal var earlyPartRepayEntity: LoanEarlyPartRepayEntity? = null
    /**
     * Flexible-term loans start with the payment-change type preselected; other loans start with
     * no type.
     */
    internal var repaymentType: RepaymentTypeEntity? = if (loan.termFlex) {
        RepaymentTypeEntity.TYPE_PAYMENT_CHANGE
    } else {
        null
    }
    internal var email: String? = clientManager.email

    init {
        // The info load is paired with onLoadingError, while the early part step is launched
        // without an error callback.
        launchCoroutine(::onLoadingError, ::getLoanRepaymentInformation)
        launchCoroutine { getEarlyRepaymentPart() }
    }

    fun handleEvent(viewEvent: LoanRepaymentEvent) {
        when (viewEvent) {
            LoanRepaymentEvent.BackClicked -> router.openMain()
            LoanRepaymentEvent.RetryClicked -> launchCoroutine(::onLoadingError, ::getLoanRepaymentInformation)
            // Does nothing until an early part repayment entity has been set.
            LoanRepaymentEvent.ScheduleClick -> earlyPartRepayEntity?.run { router.openPartRepayment(this) }
            LoanRepaymentEvent.PrintDraftClick -> launchCoroutine(::onDraftError, ::getDraftDocument)
            LoanRepaymentEvent.ContinueClick -> launchCoroutine(::onContinueError, ::getFullAmountLoanRepayment)
            is LoanRepaymentEvent.AmountChanged -> launchCoroutine { validateAmount(viewEvent.amount) }
            is LoanRepaymentEvent.LoanRepaymentTypeChanged -> {
                repaymentType = viewEvent.type
                // Runs directly rather than in a coroutine. With no accepted amount yet, zero is
                // checked, which ends in the not-filled error when debt and balance are positive.
                validateAmount(selectedAmount.orZero())
            }

            is LoanRepaymentEvent.EmailChanged -> email = viewEvent.email.orEmpty()
        }
    }

    /**
     * The first matching branch wins. Example with leftDebt 1000 and balance 500: 1000 gives the
     * full-repayment hint, 1200 gives the less-payment message with 1000 formatted, 700 gives not
     * enough balance, 0 gives not filled, and 300 passes.
     */
    internal fun validateAmount(amount: BigDecimal) {
        val leftDebt = loan.leftDebt
        // A null balance makes requireNotNull throw IllegalArgumentException, and the value is
        // converted through Double before the BigDecimal comparison.
        val balance = requireNotNull(loan.account.balance).toDouble().toBigDecimal()
        // Messages come from the validator mapper's resource manager, not from the resourceManager
        // constructor parameter.
        val resources = earlyPartRepaymentValidator.resourceManager
        val errorMessage = when {
            amount == leftDebt -> resources.getString(StringResources.loanrepayment_validation_choose_full_repayment)
            amount > leftDebt -> resources.getFormattedString(
                StringResources.loanrepayment_validation_less_payment,
                formatAmountDefault(null, leftDebt, 3, false)
            )

            amount > balance ->
                resources.getString(StringResources.loanrepayment_validation_not_enough_balance)

            // compareTo ignores scale, so 0 and 0.00 both count as not filled.
            amount.compareTo(BigDecimal.ZERO) == 0 -> resources.getString(StringResources.loanrepayment_validation_not_filled)

            else -> null
        }

        if (errorMessage == null) {
            selectedAmount = amount
            // Only an accepted amount is stored, and the recalculation that follows reports
            // failures through onCalculationError.
            launchCoroutine(::onCalculationError) { getEarlyRepaymentPart() }
        } else {
            // Requires the state to already be Content, since any other state makes this cast
            // throw; both action buttons are disabled while the error is shown.
            stateData = (stateData as LoanRepaymentState.Content).copy(
                amount = LoanRepaymentAmountInputModel(
                    error = true,
                    errorText = errorMessage
                ),
                isContinueEnabled = false,
                isPrintDraftEnabled = false
            )
        }
    }

    /**
     * Any event that is not a LoanRepaymentEvent makes this cast throw.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as LoanRepaymentEvent)
    }
}
