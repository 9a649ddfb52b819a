/*
 * Drives one step of a form about expected account transaction volumes: it holds an editable form
 * model, seeded from the account-opening data passed in, and replaces it on each UI event. Chip
 * and text events only replace the model, while switch toggles and the submit action also publish
 * it as a new state. On submit the model is validated, turned into a list of transaction records
 * and written into a copy of the form data with step "6". That copy is then either skipped in
 * favour of navigation, when nothing changed, or saved through the repository in a coroutine.
 */
package accounttransactions2

import app.auth7.ErrorConsumer
import app.mapping7.resolveValue
import app.lanroria.LanroRiaStrings
import app.validation.createValidatableField
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.accounttransactions.AccountTransactionsFormModel
import ru.telvoro.lanroria.presentation.model.accounttransactions.AccountTransactionsFormModelValidator
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.accounttransactions.AccountTransactionsEvent

/**
 * The constructor's accountsInfo and the form data read from it stay fixed for the life of the
 * view model; router is internal rather than private, so code in the same module can reach it.
 */
class AccountTransactionsViewModel(
    private val resourceManager: ResourceManager,
    private val accountsInfo: AccountsInfoEntity,
    private val repository: LanroRiaRepository,
    internal val router: Router
) : BaseViewModel() {

    /**
     * Construction fails with IllegalArgumentException when the account info carries no form data,
     * so later steps can rely on it. This snapshot is never reassigned, so the change check on
     * submit compares with the data the view model was created with.
     */
    private val fullFormEntity = requireNotNull(accountsInfo.ronlineAccountOpeningFormData)

    /**
     * The only mutable state, seeded from saved transactions that may be null when crmData or its
     * list is absent. Each handler replaces it with a copy rather than changing it in place.
     */
    private var formModel = AccountTransactionsFormModel(fullFormEntity.crmData?.accountTransactions)

    /**
     * Passed to the launchCoroutine call on submit; its two arguments are used as given.
     */
    private val coroutineScope = ErrorConsumer(this, 14)

    init {
        // Publishes the seeded model so the screen shows the saved answers before any event
        // arrives.
        state.set(DefaultAccountTransactionsState(model = formModel))
    }

    /**
     * Each branch swaps one field of formModel. Only the switch branches and the submit branch
     * push a new state; chip and text changes are kept without a state update until one of those
     * runs, so the rendered model can lag the stored one.
     */
    fun handleViewEvent(viewEvent: AccountTransactionsEvent) {
        when (viewEvent) {
            is InputCountChipCheckedEvent -> {
                // A checked chip is stored as is; the matching "other" text field is kept too, and
                // resolveValue chooses between the two at submit time.
                formModel = formModel.copy(inputTransactionsCountSelectedChip = viewEvent.chip)
            }
            is InputCountChipOtherChangedEvent -> {
                // Free text is wrapped as a validatable field so the validator on submit can mark
                // errors on it.
                formModel = formModel.copy(inputTransactionsCountChipOther = createValidatableField(viewEvent.value))
            }

            is InputAmountChipCheckedEvent -> {
                formModel = formModel.copy(inputTransactionsAmountSelectedChip = viewEvent.chip)
            }
            is InputAmountChipOtherChangedEvent -> {
                formModel = formModel.copy(inputTransactionsAmountChipOther = createValidatableField(viewEvent.value))
            }

            is OutputCountChipCheckedEvent -> {
                formModel = formModel.copy(outputTransactionsCountSelectedChip = viewEvent.chip)
            }
            is OutputCountChipOtherChangedEvent -> {
                formModel = formModel.copy(outputTransactionsCountChipOther = createValidatableField(viewEvent.value))
            }

            is OutputAmountChipCheckedEvent -> {
                formModel = formModel.copy(outputTransactionsAmountSelectedChip = viewEvent.chip)
            }
            is OutputAmountChipOtherChangedEvent -> {
                formModel = formModel.copy(outputTransactionsAmountChipOther = createValidatableField(viewEvent.value))
            }

            is CashTransactionsSwitched -> {
                formModel = formModel.copy(cashTransactionsSwitch = viewEvent.isChecked)
                // Re-rendering here lets the screen react to the cash switch, and it also carries
                // any chip or text edits made since the last state.
                state.set(DefaultAccountTransactionsState(model = formModel))
            }
            is CashCountChipCheckedEvent -> {
                formModel = formModel.copy(cashTransactionsCountSelectedChip = viewEvent.chipTransactions)
            }
            is CashCountChipOtherChangedEvent -> {
                formModel = formModel.copy(cashTransactionsCountChipOther = createValidatableField(viewEvent.value))
            }

            is CashAmountChipCheckedEvent -> {
                formModel = formModel.copy(cashTransactionsAmountSelectedChip = viewEvent.chipTransactions)
            }
            is CashAmountChipOtherChangedEvent -> {
                formModel = formModel.copy(cashTransactionsAmountChipOther = createValidatableField(viewEvent.value))
            }

            is ForeignTransactionsSwitched -> {
                // As with cash, this toggle decides whether the two foreign trade records are
                // built on submit.
                formModel = formModel.copy(foreignTransactionsSwitch = viewEvent.isChecked)
                state.set(DefaultAccountTransactionsState(model = formModel))
            }
            is ForeignInputCountChipCheckedEvent -> {
                formModel = formModel.copy(foreignInputTransactionsCountSelectedChip = viewEvent.chip)
            }
            is ForeignInputCountChipOtherChangedEvent -> {
                formModel = formModel.copy(foreignInputTransactionsCountChipOther = createValidatableField(viewEvent.value))
            }

            is ForeignInputAmountChipCheckedEvent -> {
                formModel = formModel.copy(foreignInputTransactionsAmountSelectedChip = viewEvent.chip)
            }
            is ForeignInputAmountChipOtherChangedEvent -> {
                formModel = formModel.copy(foreignInputTransactionsAmountChipOther = createValidatableField(viewEvent.value))
            }

            is ForeignOutputCountChipCheckedEvent -> {
                formModel = formModel.copy(foreignOutputTransactionsCountSelectedChip = viewEvent.chip)
            }
            is ForeignOutputCountChipOtherChangedEvent -> {
                formModel = formModel.copy(foreignOutputTransactionsCountChipOther = createValidatableField(viewEvent.value))
            }

            is ForeignOutputAmountChipCheckedEvent -> {
                formModel = formModel.copy(foreignOutputTransactionsAmountSelectedChip = viewEvent.chip)
            }
            is ForeignOutputAmountChipOtherChangedEvent -> {
                formModel = formModel.copy(foreignOutputTransactionsAmountChipOther = createValidatableField(viewEvent.value))
            }

            AccountTransactionsAction.second -> {
                // Leaves the screen with the original account info; edits held only in formModel
                // are not passed on.
                router.openAlraLix(accountsInfo)
            }

            AccountTransactionsAction.first -> {
                // Validation returns a new model with errors marked; it replaces the stored one
                // and is published so the errors appear on screen.
                formModel = AccountTransactionsFormModelValidator.getValidateForm(formModel)
                state.set(DefaultAccountTransactionsState(model = formModel))

                // With any error the method stops here after opening the validation error string;
                // nothing is mapped or saved.
                if (formModel.hasErrors) {
                    router.openUrl(resourceManager.getString(LanroRiaStrings.lanroria_form_validation_error))
                    return
                }

                val form = formModel

                // The list always gets the two TOTAL records, input then output, followed by the
                // optional ones, so it holds 2, 3, 4 or 5 entries. For example, cash on and
                // foreign off gives TOTAL input, TOTAL output, CASH output.
                val mappedAccountTransactions = mutableListOf<FullFormEntity.CrmData.AccountTransactions>()
                with(form) {
                    // Each record takes its count and sum from resolveValue on the selected chip,
                    // with the matching "other" field as its argument.
                    mappedAccountTransactions.add(
                        FullFormEntity.CrmData.AccountTransactions(
                            transactionsClassEnum = FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.TOTAL,
                            transactionsTypeEnum = FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.INPUT,
                            countAmount = inputTransactionsCountSelectedChip.resolveValue(inputTransactionsCountChipOther),
                            sumAmount = inputTransactionsAmountSelectedChip.resolveValue(inputTransactionsAmountChipOther)
                        )
                    )
                    mappedAccountTransactions.add(
                        FullFormEntity.CrmData.AccountTransactions(
                            transactionsClassEnum = FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.TOTAL,
                            transactionsTypeEnum = FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.OUTPUT,
                            countAmount = outputTransactionsCountSelectedChip.resolveValue(outputTransactionsCountChipOther),
                            sumAmount = outputTransactionsAmountSelectedChip.resolveValue(outputTransactionsAmountChipOther)
                        )
                    )
                    // Cash yields only an OUTPUT record; the model has no cash input fields.
                    if (form.cashTransactionsSwitch) {
                        mappedAccountTransactions.add(
                            FullFormEntity.CrmData.AccountTransactions(
                                transactionsClassEnum = FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.CASH,
                                transactionsTypeEnum = FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.OUTPUT,
                                countAmount = cashTransactionsCountSelectedChip.resolveValue(cashTransactionsCountChipOther),
                                sumAmount = cashTransactionsAmountSelectedChip.resolveValue(cashTransactionsAmountChipOther)
                            )
                        )
                    }
                    // Foreign trade yields two records, input before output, both controlled by
                    // the one switch.
                    if (form.foreignTransactionsSwitch) {
                        mappedAccountTransactions.add(
                            FullFormEntity.CrmData.AccountTransactions(
                                transactionsClassEnum = FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.FOREIGN_TRADE,
                                transactionsTypeEnum = FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.INPUT,
                                countAmount = foreignInputTransactionsCountSelectedChip.resolveValue(foreignInputTransactionsCountChipOther),
                                sumAmount = foreignInputTransactionsAmountSelectedChip.resolveValue(foreignInputTransactionsAmountChipOther)
                            )
                        )
                        mappedAccountTransactions.add(
                            FullFormEntity.CrmData.AccountTransactions(
                                transactionsClassEnum = FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.FOREIGN_TRADE,
                                transactionsTypeEnum = FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.OUTPUT,
                                countAmount = foreignOutputTransactionsCountSelectedChip.resolveValue(foreignOutputTransactionsCountChipOther),
                                sumAmount = foreignOutputTransactionsAmountSelectedChip.resolveValue(foreignOutputTransactionsAmountChipOther)
                            )
                        )
                    }
                }

                // When the form has no crmData yet, a new one is built holding only the
                // transactions; otherwise the existing crmData keeps its other fields and only its
                // transactions are replaced.
                val updatedCrmData = fullFormEntity.crmData?.copy(
                    accountTransactions = mappedAccountTransactions.ifEmpty { null }
                ) ?: FullFormEntity.CrmData(
                    accountTransactions = mappedAccountTransactions.ifEmpty { null }
                )

                // The step number is set to "6" on every submit, so when the stored step and
                // transactions already match, this copy equals the original.
                val updatedFullFormEntity = fullFormEntity.copy(
                    stepNumber = "6",
                    crmData = updatedCrmData
                )
                // Built before the branch but used only on the save path.
                val updatedAccountsInfo = accountsInfo.copy(ronlineAccountOpeningFormData = updatedFullFormEntity)

                // Equality compares the copy with the construction-time snapshot; when nothing
                // changed, no save call is made and the user moves straight to the account
                // statement with the unchanged account info.
                if (updatedFullFormEntity == fullFormEntity) {
                    router.openAccountStatement(accountsInfo)
                } else {
                    // The save runs in a coroutine tied to coroutineScope; this method returns at
                    // once and does no navigation itself on this branch.
                    launchCoroutine(coroutineScope) {
                        repository.updateRonlineStep(updatedAccountsInfo, updatedFullFormEntity)
                    }
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any CoreViewEvent that is not an AccountTransactionsEvent fails this cast with a
        // ClassCastException before reaching the handler.
        handleViewEvent(event as AccountTransactionsEvent)
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
