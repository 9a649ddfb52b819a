/*
 * Drives an expenses questionnaire for one mortgage deal. Loading fetches the deal details, then
 * shows Success if the deal is already completed or maps the data into Content. Chip events
 * rewrite Content so that a matching expense keeps only the chosen chip selected. Continue saves
 * the mapped answers only when every expense has a selection. Load failures reach the Error state
 * through loadErrorConsumer, and submit failures open a dialog through submitErrorConsumer.
 */
package rallevan.presentation

import expense.mapping.ExpenseEntityToModelMapper
import expense.mapping.ExpenseModelToAnswersMapper
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.rallevan.RalleVanResult
import ru.telvoro.sybeza.domain.repo.MortgageDealRepository
import ru.telvoro.sybeza.presentation.model.rallevan.RalleVanEvent
import ru.telvoro.sybeza.presentation.model.rallevan.RalleVanState
import ru.telvoro.sybeza.presentation.navigation.Router

class RalleVanViewModel(
    private val dealNumber: String,
    val router: Router,
    private val mapper: ExpenseEntityToModelMapper,
    private val answerMapper: ExpenseModelToAnswersMapper,
    private val dealRepository: MortgageDealRepository
) :
    BaseViewModel(RalleVanState.Loading) {

    /**
     * Mode 0 moves the screen to Error when loading fails, and mode 1 shows the confirm-error
     * dialog when submitting fails.
     */
    private val loadErrorConsumer = ExpensesErrorConsumer(this, 0)
    private val submitErrorConsumer = ExpensesErrorConsumer(this, 1)

    /**
     * Runs the load once on creation, the same sequence that the Init event repeats later, for
     * example after an Error.
     */
    init {
        launchCoroutine(loadErrorConsumer) {
            updateState(RalleVanState.Loading)
            when (val answers =
                dealRepository.fetchDealDetails(dealNumber)) {
                is RalleVanResult
                .AlreadyCompleted -> {
                    updateState(RalleVanState.Success)
                }
                is RalleVanResult
                .NotCompleted -> {
                    updateState(
                        RalleVanState.Content(mapper.map(answers.data))
                    )
                }
            }
        }
    }

    fun handleEvent(viewEvent: RalleVanEvent) {
        when (viewEvent) {
            is RalleVanEvent.OnChipChanged -> {
                // Throws ClassCastException if a chip event arrives while the state is anything
                // other than Content.
                with(stateData as RalleVanState.Content) {
                    // Only the expense whose type matches is replaced. For it, chips [A, B, C]
                    // with B chosen become A false, B true, C false, which clears any earlier
                    // choice.
                    copy(expenses = expenses.map { expense ->
                        expense.copy(
                            chips = expense.chips.map { chip ->
                                chip.copy(isSelected = chip == viewEvent.selectedChip)
                            }
                        ).takeIf { expense.type == viewEvent.type } ?: expense
                    }).let { stateData = it }
                }
            }
            is RalleVanEvent.ContinueClick -> {
                // Failures while mapping or saving go to submitErrorConsumer, so Success is set
                // only after saveAdditionalExpenses returns.
                launchCoroutine(submitErrorConsumer) {
                    // With two expenses where the second has no selected chip, nothing is mapped
                    // or saved, and the not-all-decisions dialog opens instead.
                    with(stateData as RalleVanState.Content) {
                        //проверка что по всем расходам есть выбор
                        if (expenses.all { it.chips.any { chip -> chip.isSelected } }) {
                            //конвертация согласно маппингу и отправка
                            answerMapper.map(expenses)
                                .also { dealRepository.saveAdditionalExpenses(dealNumber, it) }
                            //обновление стейта
                            updateState(RalleVanState.Success)
                        }else{
                            router.openDialogById(SybeZaStringIds.sybeza_expenses_questionnaire_screen_all_decisions_not_given)
                        }
                    }
                }
            }
            // Repeats the initial load, resetting to Loading first, and a new failure again ends
            // in Error.
            RalleVanEvent.Init -> {
                launchCoroutine(loadErrorConsumer) {
                    updateState(RalleVanState.Loading)
                    when (val answers =
                        dealRepository.fetchDealDetails(dealNumber)) {
                        is RalleVanResult
                        .AlreadyCompleted -> {
                            updateState(RalleVanState.Success)
                        }
                        is RalleVanResult
                        .NotCompleted -> {
                            updateState(
                                RalleVanState.Content(mapper.map(answers.data))
                            )
                        }
                    }
                }
            }
            RalleVanEvent.OnBackPressed -> {
                router.openItemById(null)
            }
            RalleVanEvent.OnExitPressed -> {
                router.popBackStack()
            }
        }
    }

    /**
     * The cast throws for any event that is not an RalleVanEvent.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as RalleVanEvent)
    }
}
