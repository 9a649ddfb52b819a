/*
 * Runs an amount-entry transfer screen. It loads a requisite form (a fresh form, a repeat form or
 * a draft) and walks the user through its steps. It checks the entered amount against the source
 * account balance and a fetched commission, then starts a transfer that needs OTP confirmation.
 * The init block connects many flows (form actions, amount changes, account selection, draft
 * events) to handlers that all change the shared amountModel and publish it through updateModel.
 * amountEntity and limitsEntity are cleared and fetched again when the amount, account or draft
 * changes, and TransferClick will not go on while amountEntity is null.
 */
package amount

import a2d.A2DInteractorImpl
import androidx.lifecycle.viewModelScope
import app.a2d.StringRes2
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import app.storage4.AccountSelection
import forms.FormElementsFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.a2d.LantaToActions
import ru.telvoro.a2d.A2aActions
import ru.telvoro.a2d.AmountInputActions
import ru.telvoro.a2d.ContactsLoaderActions
import ru.telvoro.a2d.SuccessScreenActions
import ru.telvoro.a2d.ZaldeMexActions
import ru.telvoro.a2d.domain.entity.A2DCompletedFormEntity
import ru.telvoro.a2d.domain.entity.A2DFormEntity
import ru.telvoro.a2d.domain.entity.A2DStepFormEntity
import ru.telvoro.a2d.domain.entity.AmountEntity
import ru.telvoro.a2d.domain.entity.LimitsEntity
import ru.telvoro.a2d.domain.entity.OtpAdditionalInfoEntity
import ru.telvoro.a2d.domain.entity.TransferInitEntity
import ru.telvoro.a2d.domain.interactor.A2DDestinationChipFragmentInteractor
import ru.telvoro.a2d.domain.interactor.A2DDraftFoundFragmentInteractor
import ru.telvoro.a2d.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.a2d.presentation.mapper.SuccessParamsMapper
import ru.telvoro.a2d.presentation.model.amount.A2DAmountCommand
import ru.telvoro.a2d.presentation.model.amount.A2DAmountEvent
import ru.telvoro.a2d.presentation.model.amount.A2DAmountModel
import ru.telvoro.a2d.presentation.model.amount.A2DAmountState
import ru.telvoro.a2d.presentation.model.amount.AmountHelperTextModel
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.model.destinationchip.A2DDestinationChipState
import ru.telvoro.a2d.presentation.navigation.Router
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.inputform.InputFormParams
import ru.telvoro.businessmodel.inputform.NavigationStepsConfig
import ru.telvoro.businessmodel.inputform.Requisite
import ru.telvoro.businessmodel.inputform.formelement.FormElement
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.NumberFormats
import timber.log.Timber
import ui.transfers.res.StringResources

/**
 * The holder supplies the dispatchers and error handler to BaseViewModel. Work in this class is
 * started with launchCoroutine, which may take an onError callback for failures of its block.
 */
class A2DAmountViewModel(
    viewModelConfig: ViewModelHolder,
    internal val interactor: A2DInteractorImpl,
    private val destinationChipFragmentInteractor: A2DDestinationChipFragmentInteractor,
    private val draftFoundFragmentInteractor: A2DDraftFoundFragmentInteractor,
    internal val norviRoActions: LantaToActions,
    internal val transferData: AccountSelection,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val a2aActions: A2aActions,
    internal val amountInputActions: AmountInputActions,
    internal val successScreenActions: SuccessScreenActions,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    private val formElementsFactory: FormElementsFactory,
    private val initialParamsEntity: InitialParamsEntity,
    private val successParamsMapper: SuccessParamsMapper,
    private val contactsLoaderActions: ContactsLoaderActions,
    private val zaldeMexActions: ZaldeMexActions,
) : BaseViewModel(
    dispatchers = viewModelConfig.dispatchers,
    errorHandler = viewModelConfig.errorHandler,
) {

    companion object {
        /**
         * The starting account position. In AccountPositionChanged it is also the one position
         * whose form is applied with reload = true.
         */
        private const val INITIAL_INDEX = 0
    }

    /**
     * The model starts with no accounts, no form and an empty, non-error destination chip.
     * applyFormEntity fills in the accounts and the form later.
     */
    internal var amountModel = A2DAmountModel(
        accounts = emptyList(),
        accountPosition = INITIAL_INDEX,
        destinationChipState = A2DDestinationChipState.Empty(isError = false),
        formEntity = null,
    )

    /**
     * Holds the commission fetched for the current amount. It is null before the first fetch and
     * after every validateAmount reset, and TransferClick treats null as "commission still
     * loading".
     */
    internal var amountEntity: AmountEntity? = null
    /**
     * Set by the limits loads. loadDraftCommission clears it before each new load, so a non-null
     * value always belongs to the latest draft request.
     */
    internal var limitsEntity: LimitsEntity? = null
    /**
     * validateAmount cancels this job on every call. Only the commission request for the most
     * recent amount can then write amountEntity.
     */
    private var commissionJob: Job? = null
    private var draftCommissionJob: Job? = null
    /**
     * BackClick starts a draft reload only while this is null.
     */
    private var backJob: Job? = null
    /**
     * Set in openSuccessScreen when the transfer returns a verifiable payment. loadVerifiedPhone
     * then adds the parsed phone and the contact name code to it.
     */
    private var verifiedPayment: OtpAdditionalInfoEntity.VerifiedPaymentEntity? = null
    /**
     * Holds the job of the first loadForm call. Failures of that call go to showLoadError.
     */
    internal var initJob: Job?

    init {
        // The analytics user id is taken from the entry point before any load or event is tracked.
        amplitudeAnalyticsEventHandler.setUserId(initialParamsEntity.analyticsEntryPoint)
        // A failure here replaces the screen with an error state whose button runs loadForm again.
        initJob = launchCoroutine(onError = this::showLoadError, block = { loadForm() })
        launchCoroutine { observeFormCompletions() }
        launchCoroutine { observeAmount() }
        launchCoroutine { observeChooseAnother() }
        launchCoroutine { observeAccountSelection() }
        // A draft found by the draft fragment is applied without reload, so the model is published
        // and the details block is redrawn.
        draftFoundFragmentInteractor.observeDraft()
            .onEach { form -> applyFormEntity(form, reload = false) }.launchIn(viewModelScope)
        // Each loading emission is passed to loadDraftForm as the draft id, with openLastStep left
        // at false.
        draftFoundFragmentInteractor.observeLoading().onEach(::loadDraftForm)
            .launchIn(viewModelScope)
        launchCoroutine { observeAmountFocus() }
        launchCoroutine { observeHelperText() }
        launchCoroutine { observeInputLaunchKey() }
    }

    /**
     * Only a Repeat entry point passes its repeat response; a Default entry passes null. A draft
     * found during the load is handed back through loadDraftForm.
     */
    private suspend fun loadForm() {
        val repeatParams = initialParamsEntity as? InitialParamsEntity.Repeat
        val params = interactor.loadForm(repeatParams?.repeatResponseEntity, onDraftLoaded = ::loadDraftForm)

        applyFormEntity(params, reload = false)
        // Runs after the form is applied, so amount validation sees the new form.
        applyRepeatAmount()
    }

    /**
     * For a Default entry there is no repeat amount, so the field is set to 0.0 and validated with
     * the ruble symbol. A Repeat entry uses its own amount and currency symbol.
     */
    private suspend fun applyRepeatAmount() {
        val transferAmount =
            (initialParamsEntity as? InitialParamsEntity.Repeat)?.repeatResponseEntity?.transferAmount
        amountInputActions.setLoading(true)
        val amount = transferAmount?.amount ?: 0.0
        amountInputActions.updateAmount(amount)
        val currency = transferAmount?.currency?.symbol ?: Currency.Name.RUB.symbol
        amountInputActions.validateAmount(currency)
    }

    /**
     * The account list is read again from transferData on every call. With reload = true only the
     * last requisite step is shown and the method returns early: amountModel changes but no
     * Content state is published. For example, with three requisites, step 2 is submitted.
     */
    private fun applyFormEntity(formEntity: A2DFormEntity, reload: Boolean) {
        amountModel = amountModel.copy(accounts = transferData.getAccounts(), formEntity = formEntity)
        if (reload) {
            launchCoroutine {
                showRequisiteStep(requireNotNull(amountModel.formEntity).view.requisites.lastIndex)
            }
            return
        }
        updateModel(amountModel)
        launchCoroutine { updateFormPresentation() }
    }

    /**
     * Forwards each form action to its handler. All of these handlers run inside the same
     * observeFormActions callback.
     */
    private suspend fun observeFormCompletions() {
        norviRoActions.observeFormActions {
            when (it) {
                is A2DFormActions.OnCompleted -> onFormCompleted(
                    formEntity = it.formEntity,
                    stepIndex = it.stepIndex,
                    isSbpPaymentClick = it.isSbpPaymentClick,
                    updatePresentation = it.updatePresentation
                )

                is A2DFormActions.OnStepLoaded -> onStepFormLoaded(
                    formEntity = it.formEntity,
                    stepIndex = it.stepIndex,
                    updatePresentation = it.updatePresentation
                )

                is A2DFormActions.OnBusinessError -> onBusinessError(
                    error = it.error,
                    updatePresentation = it.updatePresentation
                )

                is A2DFormActions.OnClientServerError -> onClientServerError(
                    error = it.error,
                    stepIndex = it.stepIndex
                )

                is A2DFormActions.ShowStep -> showRequisiteStep(stepIndex = it.stepIndex)
                // QRScanError is an object, so it is matched by value and not with is.
                A2DFormActions.QRScanError -> router.showQrScanError()
            }
        }
    }

    private suspend fun observeHelperText() {
        amountInputActions.observeHelperText().collect(this::showHelperText)
    }

    /**
     * Every amount emission is validated first, and the commission is requested only when
     * validateAmount returns true.
     */
    private suspend fun observeAmount() {
        amountInputActions.observeAmount().collect { amount ->
            if (validateAmount(amount)) {
                launchCommission(amount)
            }
        }
    }

    /**
     * While loading, the input gets focus and no message is shown. Otherwise the text is shown
     * with its type. Either way, an error flag or an ERROR type also clears the input. For
     * example, the missing-money ERROR message is shown and then the field is emptied.
     */
    internal fun showHelperText(model: AmountHelperTextModel) {
        when {
            model.isLoading -> amountInputActions.focusInput()
            else -> amountInputActions.showMessage(model.text, model.type)
        }
        val shouldClearInput = model.isError || model.type == AmountInputActions.HelperTextType.ERROR
        if (shouldClearInput) {
            amountInputActions.clearInput()
        }
    }

    private suspend fun observeAmountFocus() {
        amountInputActions.observeAmountFocus().collect {
            amountInputActions.focusInput()
        }
    }

    /**
     * "Choose another" resets the filled chip and the completion flag, so a new recipient must be
     * entered.
     */
    private suspend fun observeChooseAnother() {
        destinationChipFragmentInteractor.chooseAnotherClickEvent().collect {
            clearRequisiteForm()
        }
    }

    /**
     * Maps the selected account id to its list index through indexOfAccount, which throws when no
     * account has that id.
     */
    private suspend fun observeAccountSelection() {
        a2aActions.a2AAccountSelectionEvent.collect {
            perform(A2DAmountEvent.AccountPositionChanged(accountPosition = indexOfAccount(it.accountId)))
        }
    }

    /**
     * Each launch-key emission is handled exactly like a tap on the transfer button.
     */
    private suspend fun observeInputLaunchKey() {
        amountInputActions.observeInputLaunchKey()
            .collect {
                perform(A2DAmountEvent.TransferClick)
            }
    }

    /**
     * The pending commission job is cancelled and amountEntity is cleared first, so even a false
     * result leaves no old commission behind. It returns false with no message when the form is
     * incomplete or the input is invalid. It shows the missing-money error when exceedsThreshold
     * reports that the amount alone, with zero commission, is too much for the balance. A null
     * balance throws.
     */
    internal fun validateAmount(amount: Double): Boolean {
        commissionJob?.cancel()
        amountEntity = null
        return when {
            !amountModel.isFormCompleted || !amountInputActions.isValid() -> false
            interactor.exceedsThreshold(
                inputSum = amount,
                balance = requireNotNull(transferData.getTransactionAccount().balance).toDouble(),
                commission = 0.0,
            ) -> {
                updateModel(amountModel)
                showHelperText(
                    AmountHelperTextModel(
                        resourceManager.getString(StringResources.uitransfers_error_missing_money),
                        AmountInputActions.HelperTextType.ERROR
                    )
                )
                false
            }

            else -> true
        }
    }

    /**
     * Stores the draft id in the form and marks the form completed. It fills the chip with the
     * recipient title and subtitle, then fetches limits and commission and clears the saved
     * component errors. A stepIndex inside the requisites shows that step, and an index past the
     * end refreshes the details when updatePresentation is set. An SBP click goes straight to
     * handleAction; any other completion pushes the merged requisites.
     */
    internal suspend fun onFormCompleted(
        formEntity: A2DCompletedFormEntity,
        stepIndex: Int,
        isSbpPaymentClick: Boolean,
        updatePresentation: Boolean
    ) {
        amplitudeAnalyticsEventHandler.reset()
        amountModel = amountModel.copy(
            formEntity = amountModel.formEntity?.copy(draftId = formEntity.draftId),
            isFormCompleted = true,
            destinationChipState = A2DDestinationChipState.Filled(
                label = formEntity.recipientViewData.title,
                info = formEntity.recipientViewData.subtitle,
            ),
        )
        // Must run after isFormCompleted is set to true, because its validateAmount call returns
        // false for an incomplete form.
        loadDraftCommission()
        norviRoActions.saveFormData(emptyMap())
        val requisitesCount = requireNotNull(amountModel.formEntity).view.requisites.size
        // For example, with three requisites, stepIndex 3 is past the last step, so no step is
        // shown.
        if (stepIndex < requisitesCount) {
            showRequisiteStep(stepIndex)
        } else if (updatePresentation) {
            norviRoActions.fetchDetails()
        }
        if (isSbpPaymentClick) {
            norviRoActions.handleAction()
        } else {
            val requisites = collectRequisites()
            norviRoActions.updateFields(
                requisites = requisites,
                isFormCompleted = amountModel.isFormCompleted
            )
        }
    }

    /**
     * Component errors are turned into a componentId-to-message map and saved as form data for the
     * fields to show. The completion state and chip are then reset.
     */
    private suspend fun onBusinessError(error: A2DStepFormEntity.BusinessError, updatePresentation: Boolean) {
        val componentErrors = error.componentErrors.associate { it.componentId to it.message }
        if (updatePresentation) {
            updateFormPresentation()
        }
        norviRoActions.saveFormData(componentErrors)
        clearRequisiteForm()
    }

    /**
     * The details are refreshed and the message is attached to the failing step. The form then
     * goes back to the not-completed state.
     */
    private suspend fun onClientServerError(error: A2DStepFormEntity.ClientServerError, stepIndex: Int) {
        norviRoActions.fetchDetails()
        norviRoActions.showStepError(stepIndex, error.message)
        clearRequisiteForm()
    }

    /**
     * The new requisites are saved through the interactor before the model takes the new form.
     * Loading a step means the form is no longer complete, so completion is cleared at the end.
     */
    private suspend fun onStepFormLoaded(formEntity: A2DFormEntity, stepIndex: Int, updatePresentation: Boolean) {
        if (updatePresentation) {
            updateFormPresentation()
        }
        interactor.saveRequisites(formEntity.view.requisites)
        amountModel = amountModel.copy(formEntity = formEntity)
        showRequisiteStep(stepIndex)
        norviRoActions.updateFields(
            requisites = formEntity.view.requisites,
            isFormCompleted = amountModel.isFormCompleted
        )
        clearRequisiteForm()
    }

    /**
     * The index is clamped to lastIndex only to pick the requisite. The raw stepIndex is used for
     * the progress count and the flags. For example, with requisites of 2, 3 and 1 components,
     * stepIndex 2 gives stepsCurrent 5 of stepsTotal 6. isLastStepFilled is true only when the
     * form is completed and the last step is shown.
     */
    private suspend fun showRequisiteStep(stepIndex: Int) {
        val entity = requireNotNull(amountModel.formEntity)
        val requisites = entity.view.requisites
        val requisite = withFilledComponents(
            requisite = requisites[min(stepIndex, requisites.lastIndex)]
        )
        val formElements = requisite.components
        val fillValuesProgress = requisites.take(stepIndex).sumOf { it.components.size }
        val navigationConfig = NavigationStepsConfig(
            isFirstStepFilled = stepIndex == 0,
            isLastStepFilled = amountModel.isFormCompleted && stepIndex == requisites.lastIndex,
        )
        val params = InputFormParams(
            stepIndex = stepIndex,
            formElements = formElements,
            navigation = navigationConfig,
            stepsTotal = requisites.sumOf { it.components.size },
            stepsCurrent = fillValuesProgress,
        )
        norviRoActions.submitForm(params)
    }

    /**
     * The chip is reset only when it is Filled, so an Empty chip keeps its error flag. The model
     * is always published with isFormCompleted = false.
     */
    private fun clearRequisiteForm() {
        val model = if (amountModel.destinationChipState is A2DDestinationChipState.Filled) {
            amountModel.copy(
                destinationChipState = A2DDestinationChipState.Empty(isError = false),
                isFormCompleted = false,
            )
        } else {
            amountModel.copy(isFormCompleted = false)
        }
        updateModel(model)
    }

    /**
     * Every outcome clears the loading flag. Success opens the success screen only when the result
     * carries screen params, and failure logs its cause through Timber.
     */
    private suspend fun transfer(entity: TransferInitEntity) {
        val result = interactor.a2DRepository.transfer(entity)
        when {
            result is OtpConfirmationResult.Success -> {
                updateModel(model = amountModel.copy(isLoading = false))
                val successScreenParams = result.successScreenParams
                if (successScreenParams != null) {
                    openSuccessScreen(
                        params = successScreenParams,
                        content = result.content as OtpAdditionalInfoEntity?
                    )
                }
            }

            result is OtpConfirmationResult.Cancelled -> {
                updateModel(model = amountModel.copy(isLoading = false))
            }

            result is OtpConfirmationResult.Failed -> {
                updateModel(model = amountModel.copy(isLoading = false))
                Timber.e(result.cause)
            }
        }
    }

    /**
     * The job is stored in commissionJob so the next validateAmount can cancel it. A failure or a
     * missing cba goes to showComissionTimeoutInput. After loading, the balance check is repeated
     * with the real commission, which can fail even when the zero-commission check in
     * validateAmount passed.
     */
    internal fun launchCommission(amount: Double) {
        commissionJob = launchCoroutine(onError = this::showComissionTimeoutInput) {
            val destinationCba = requireNotNull(
                transferData.getTransactionAccount().cba,
            ) { "Source account for operation should be not null" }

            amountEntity = interactor.loadCommission(
                amount = amount,
                sourceAccount = transferData.getTransactionAccount(),
                destinationCba = destinationCba,
            )
            val validAmount = requireNotNull(amountEntity)

            if (interactor.exceedsThreshold(
                    inputSum = amount,
                    balance = requireNotNull(
                        transferData.getTransactionAccount().balance,
                    ).toDouble(),
                    commission = validAmount.amount,
                )
            ) {
                showHelperText(
                    AmountHelperTextModel(
                        text = balanceErrorText(entity = validAmount),
                        type = AmountInputActions.HelperTextType.ERROR,
                    )
                )
            }
        }
    }

    /**
     * A zero commission gives the plain missing-money text. Any other commission is inserted into
     * the message as the NumberFormats-formatted amount, a space and the entity's currency.
     */
    internal fun balanceErrorText(entity: AmountEntity): String = when (entity.amount) {
        0.0 -> resourceManager.getString(StringResources.uitransfers_error_missing_money)
        else -> resourceManager.getFormattedString(
            StringRes2.a2d_amount_error_balance_not_enough_with_commission,
            "${NumberFormats.stripZeroDecimals(NumberFormats.formatDouble(entity.amount))} ${entity.currency}",
        )
    }

    /**
     * Finds the first account with the id and returns its index, or throws NoSuchElementException
     * when no account matches.
     */
    internal fun indexOfAccount(accountId: Long): Int = transferData.getAccounts().indexOf(
        transferData.getAccounts().first { it.id == accountId }
    )

    /**
     * The one method that publishes Content state. Code that assigns amountModel directly changes
     * the model without redrawing.
     */
    internal fun updateModel(model: A2DAmountModel) {
        amountModel = model
        updateState(A2DAmountState.Content(model))
    }

    /**
     * Any event that is not an A2DAmountEvent makes the cast throw. TransferClick checks, in this
     * order: recipient completed (otherwise vibrate and flag the chip), valid input, commission
     * loaded, balance covering amount plus commission. Only then does it start the transfer.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        when (val event = viewEvent as A2DAmountEvent) {
            is A2DAmountEvent.TransferClick -> {
                // A local copy, because a mutable property cannot be smart-cast. It also keeps one
                // commission value for every check below, even if a reset happens meanwhile.
                val amountEntity = amountEntity
                when {
                    !amountModel.isFormCompleted -> {
                        commands.send(A2DAmountCommand.Vibrate)
                        updateModel(
                            amountModel.copy(
                                destinationChipState = A2DDestinationChipState.Empty(isError = true),
                            ),
                        )
                    }

                    !amountInputActions.isValid() -> {
                        updateModel(amountModel)
                        showHelperText(AmountHelperTextModel(isError = true))
                    }

                    amountEntity == null -> {
                        router.showMessageById(
                            messageResId = StringRes2
                                .a2d_amount_click_transfer_while_getting_commission
                        )
                    }

                    interactor.exceedsThreshold(
                        inputSum = amountInputActions.getAmount(),
                        balance = requireNotNull(
                            transferData.getTransactionAccount().balance
                        ).toDouble(),
                        commission = amountEntity.amount,
                    ) -> {
                        updateModel(amountModel)

                        showHelperText(
                            AmountHelperTextModel(
                                text = balanceErrorText(entity = amountEntity),
                                type = AmountInputActions.HelperTextType.ERROR,
                            )
                        )
                    }

                    else -> {
                        // The screen is tracked before the coroutine starts. Loading is shown
                        // inside it, and a failure shows the connection snackbar and flags the
                        // chip.
                        amplitudeAnalyticsEventHandler.trackScreen(eventId = initialParamsEntity.analyticsEntryPoint)
                        launchCoroutine(onError = ::showComissionTimeoutInput) {
                            updateModel(amountModel.copy(isLoading = true))
                            transfer(
                                interactor.createTransferEntity(
                                    amountEntity = amountEntity,
                                    formEntity = requireNotNull(amountModel.formEntity),
                                    sourceAccount = transferData.getTransactionAccount(),
                                )
                            )
                        }
                    }
                }
            }
            is A2DAmountEvent.BackClick -> {
                // When neither the cached steps nor the submitted steps hold any non-blank value,
                // the amount-input action is shown. Otherwise a draft reload starts, but only if
                // backJob is still null.
                val repo = interactor.a2DRepository.localDataSet
                val filledSteps = A2DInteractorImpl.withoutBlankValues(repo.cachedSteps())
                val successSteps = A2DInteractorImpl.withoutBlankValues(repo.steps())
                when {
                    filledSteps.isEmpty() && successSteps.isEmpty() -> router.showAmountInputAction()
                    backJob == null -> {
                        updateState(A2DAmountState.Loading(true))
                        backJob = launchCoroutine(onError = ::showSnackbarError) { loadDraft() }
                    }
                }
            }

            is A2DAmountEvent.InfoClick -> router.finishFlow()
            is A2DAmountEvent.AccountPositionChanged -> {
                // A position outside the list falls back to the first account, which throws on an
                // empty list. The form for the account loads in the background, and position 0
                // applies it with reload. Meanwhile the position is stored without publishing, and
                // the current amount is checked again right away, before the new form arrives.
                val accountPosition = event.accountPosition
                val account = transferData.getAccounts().getOrNull(accountPosition)
                    ?: transferData.getAccounts().first()
                transferData.setTransactionAccount(account)
                launchCoroutine {
                    applyFormEntity(
                        interactor.loadFormForAccount(account),
                        accountPosition == INITIAL_INDEX
                    )
                }
                amountModel = amountModel.copy(accountPosition = accountPosition)

                if (validateAmount(amountInputActions.getAmount())) {
                    launchCommission(amountInputActions.getAmount())
                }
            }
        }
    }

    /**
     * Cancels any earlier limits load and clears limitsEntity, so a slow old response cannot fill
     * it. A failure shows the connection snackbar. The amount is checked again and the commission
     * requested straight away, without waiting for the limits.
     */
    private fun loadDraftCommission() {
        val draftId = amountModel.formEntity?.draftId
        val cba = transferData.getTransactionAccount().cba
        draftCommissionJob?.cancel()
        limitsEntity = null
        draftCommissionJob = launchCoroutine(
            onError = ::showSnackbarError,
            block = {
                limitsEntity = interactor.loadLimits(draftId, cba)
                zaldeMexActions.setupLimit(requireNotNull(limitsEntity).transferLimit)
            },
        )
        if (validateAmount(amountInputActions.getAmount())) {
            launchCommission(amountInputActions.getAmount())
        }
    }

    /**
     * Starts loadDraft in a coroutine so it can be used as a plain callback from flows and error
     * buttons.
     */
    private fun loadDraftForm(draftId: String?, openLastStep: Boolean = false) {
        launchCoroutine { loadDraft(draftId, openLastStep) }
    }

    /**
     * The draft id defaults to the one in the current form. The transaction account is passed only
     * when the first account in transferData differs from the first account in the model, and null
     * is passed otherwise. An empty draft loads the form again for a Default entry and does
     * nothing for a Repeat entry. In both cases the draft id is then removed through the router.
     */
    private suspend fun loadDraft(
        draftId: String? = amountModel.formEntity?.draftId,
        openLastStep: Boolean = false
    ) {
        val firstEntity = requireNotNull(transferData.getAccounts().firstOrNull())
        val transactionEntity = transferData.getTransactionAccount()
        val account = transactionEntity.takeIf {
            firstEntity != amountModel.accounts.firstOrNull()
        }

        interactor.a2DRepository.getDraftForm(draftId, account)
            .onSuccess { applyFormEntity(it, openLastStep) }
            .onEmpty {
                when (initialParamsEntity) {
                    is InitialParamsEntity.Default -> loadForm()
                    is InitialParamsEntity.Repeat -> Unit
                }
                router.removeDraftId()
            }
            .onFailure {
                showDraftLoadError(draftId, openLastStep, it)
            }
    }

    /**
     * A ClientServerError shows its own message, and any other error shows the default
     * description. The retry button reloads the same draft with the same openLastStep.
     */
    internal fun showDraftLoadError(
        draftId: String?,
        openLastStep: Boolean,
        error: A2DStepFormEntity
    ) {
        amplitudeAnalyticsEventHandler.trackEvent("unable_to_load_details")
        val message = (error as? A2DStepFormEntity.ClientServerError)?.message
            ?: resourceManager
                .getString(StringRes2.a2d_amount_first_step_load_error_description)
        val buttonTitle = resourceManager
            .getString(StringRes2.a2d_amount_first_step_load_error_button_title)
        updateState(A2DAmountState.ErrorState(
            icon = ViennaIconIds.vienna_icon_heart_broken,
            description = message,
            buttonText = buttonTitle,
            buttonStyle = ViennaStyles.TorleViaOutline,
            buttonClickAction = { loadDraftForm(draftId, openLastStep) },
        ))
    }

    /**
     * Same error screen as for a draft, but its retry button runs loadForm again.
     */
    internal fun showLoadError(error: A2DStepFormEntity) {
        amplitudeAnalyticsEventHandler.trackEvent("unable_to_load_details")
        val message = (error as? A2DStepFormEntity.ClientServerError)?.message
            ?: resourceManager
                .getString(StringRes2.a2d_amount_first_step_load_error_description)
        val buttonTitle = resourceManager
            .getString(StringRes2.a2d_amount_first_step_load_error_button_title)
        updateState(A2DAmountState.ErrorState(
            icon = ViennaIconIds.vienna_icon_heart_broken,
            description = message,
            buttonText = buttonTitle,
            buttonStyle = ViennaStyles.TorleViaOutline,
            buttonClickAction = { launchCoroutine { loadForm() } },
        ))
    }

    /**
     * Shows the connection snackbar and flags the destination chip as an error. The model is
     * published with that change.
     */
    private fun showComissionTimeoutInput() {
        showSnackbarError()
        updateModel(
            amountModel.copy(
                destinationChipState = A2DDestinationChipState.Empty(isError = true),
            ),
        )
    }

    private fun showSnackbarError() {
        router.showSnackbar(resourceManager.getString(StringResources.uitransfers_error_connection))
    }

    /**
     * For a verifiable payment, it stores the payment and waits for loadVerifiedPhone before
     * adjusting the params. Otherwise the params are restored. Limits and commission are then
     * fetched again in the background while the success screen is shown.
     */
    private suspend fun openSuccessScreen(
        params: SuccessScreenParams,
        content: OtpAdditionalInfoEntity?,
    ) {
        val payment = content?.verifiedPayment
        val screenParams = if (payment != null && payment.verifiable) {
            verifiedPayment = content?.verifiedPayment
            loadVerifiedPhone()
            successParamsMapper.adjustParams(params)
        } else {
            successParamsMapper.restoreParams(params)
        }

        launchCoroutine { loadLimitsAndCommission() }
        successScreenActions.showSuccess(screenParams)
    }

    /**
     * A missing cba throws. The limits use the current draft id, and the commission uses the
     * amount now in the input.
     */
    private suspend fun loadLimitsAndCommission() {
        val destinationCba = requireNotNull(transferData.getTransactionAccount().cba)
        limitsEntity = interactor.loadLimits(amountModel.formEntity?.draftId, destinationCba)
        amountEntity = interactor.loadCommission(
            amount = amountInputActions.getAmount(),
            sourceAccount = transferData.getTransactionAccount(),
            destinationCba = destinationCba
        )
    }

    /**
     * The QR payment button is offered only when the amount is editable. The details action is
     * enabled only once the form is completed.
     */
    internal fun updateFormPresentation() {
        val formEntity = requireNotNull(amountModel.formEntity)
        val formTitle = formEntity.view.meta?.formTitle
        val requisites = collectRequisites()
        val navActions = if (amountModel.amountEditable) {
            listOf(element = FormElement.QRPaymentButton)
        } else {
            emptyList()
        }
        norviRoActions.showDetails(
            formTitle = formTitle,
            requisites = requisites,
            navigationActions = navActions,
            isActionEnabled = amountModel.isFormCompleted,
            allowEdit = amountModel.amountEditable
        )
    }

    /**
     * Returns a new ArrayList of the form's requisites, each with stored step values merged in.
     */
    internal fun collectRequisites(): ArrayList<Requisite> {
        val formEntity = requireNotNull(amountModel.formEntity)
        val requisites = formEntity.view.requisites.map { withFilledComponents(requisite = it) }
        return ArrayList(requisites)
    }

    // Values of successfully submitted steps take precedence over cached input.
    private fun withFilledComponents(requisite: Requisite): Requisite {
        val repo = interactor.a2DRepository.localDataSet
        val successful = repo.steps()
        val filled = repo.cachedSteps()
        // For example, a component id found in both maps takes the submitted value, and an id
        // found in neither stays unchanged. The returned Requisite is built from the mapped
        // components alone.
        return Requisite(
            components = requisite.components.map { component ->
                val successValue = successful[component.id]
                val filledValue = filled[component.id]
                when {
                    successValue != null -> component.copy(
                        model = component.model.copyWithNewValue(successValue)
                    )

                    filledValue != null -> component.copy(
                        model = component.model.copyWithNewValue(filledValue)
                    )

                    else -> component
                }
            },
        )
    }

    /**
     * Does nothing when no verified payment is stored or the phone cannot be parsed. It waits 500
     * ms, stores the parsed phone, and then stores the name code only when the contacts loader
     * returns one.
     */
    private suspend fun loadVerifiedPhone() {
        val payment = verifiedPayment ?: return
        delay(500.toDuration(DurationUnit.MILLISECONDS))
        val phone = PhoneNumber.parseOrNull(payment.defenderPhone) ?: return
        verifiedPayment = requireNotNull(verifiedPayment).copy(phone = phone)
        val code = contactsLoaderActions.loadContacts(phone)
        code?.let {
            verifiedPayment = requireNotNull(verifiedPayment).copy(nameCode = code)
        }
    }

    /**
     * Reloads the current draft with default arguments. Failures appear as the connection
     * snackbar.
     */
    internal fun reloadDraft() {
        launchCoroutine(onError = ::showSnackbarError) { loadDraft() }
    }
}
