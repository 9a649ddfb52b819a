/*
 * Drives an accrual payment screen. It loads the accounts and the chosen accrual from the
 * repository into TaldaZaState.PaymentState, builds the detail rows shown before and after
 * payment, and routes a pay tap to one of four interactor calls by accrual kind. A StartFlowEvent
 * saves the accrual that loadPaymentState, the pay methods and handlePaymentStatus later read back
 * through repository.getAccrual(). Each pay method sets the loading flag, calls the interactor,
 * navigates on the OtpConfirmationResult and then clears the flag; failures either throw to the
 * PayButtonClickEvent handler or are routed inside payAccrual. The state it shares is the view
 * state, the payPartially property and the data kept in the repository.
 */
package solsalor

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler

import taldaza.StringResourceIds
import ui.transfers.res.StringResources
import ui.transfers.res.DrawableResources
import app.resources8.ViennaIconIds
import app.dispatch9.CoroutinesDispatcherProvider

import app.accruals.mapping.AccrualDetailsMapper
import app.accruals.mapping.PaymentDetailsMapper
import app.accruals.mapping.SuccessScreenParamsMapper
import app.accruals.mapping.TransactionDetailsMapper

import app.capture.formatMonthYear

import ru.telvoro.taldaza.A2aActions
import ru.telvoro.taldaza.AmountInputActions
import ru.telvoro.taldaza.SuccessScreenActions
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentFnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentZhkuEntity
import ru.telvoro.taldaza.domain.entity.PaymentStatusEntity
import ru.telvoro.taldaza.domain.entity.StatusEntity
import ru.telvoro.taldaza.domain.interactor.TaldaZaInteractor
import ru.telvoro.taldaza.domain.repo.TaldaZaRepository
import ru.telvoro.taldaza.presentation.model.LocationPoint
import ru.telvoro.taldaza.presentation.model.PaymentDetailsModel
import ru.telvoro.taldaza.presentation.model.details.AccrualDetailsModel
import ru.telvoro.taldaza.presentation.model.details.TransactionDetailsModel
import ru.telvoro.taldaza.presentation.model.payment.TaldaZaState
import ru.telvoro.taldaza.presentation.model.payment.PaymentEvent
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.isDiscountValid
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.uiext.NumberFormats

/**
 * Events enter through perform and are dispatched by handleEvent; the dispatcher provider is
 * passed straight to BaseViewModel.
 */
class AccrualPaymentViewModel(
    internal val repository: TaldaZaRepository,
    internal val interactor: TaldaZaInteractor,
    internal val router: Router,
    internal val a2aActions: A2aActions,
    internal val resourceManager: ResourceManager,
    private val accrualDetailsMapper: AccrualDetailsMapper,
    private val successScreenActions: SuccessScreenActions,
    private val successScreenParamsMapper: SuccessScreenParamsMapper,
    internal val paymentDetailsMapper: PaymentDetailsMapper,
    private val transactionDetailsMapper: TransactionDetailsMapper,
    internal val amountInputActions: AmountInputActions,
    internal val json: kotlinx.serialization.json.Json,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel(
    dispatcherProvider = dispatcherProvider
) {
    /**
     * Set by requestOtp from the StartFlowEvent flag; nothing in this class reads it back.
     */
    var payPartially = false

    init {
        // On creation it fetches the accruals, asks the repository which account to select, stores
        // that choice and then builds the payment state at that index, each step using the
        // previous one's result.
        launchCoroutine {
            val accruals = repository.fetchAccruals()
            val selectedAccountIndex = repository.getSelectedAccountIndex(accruals)
            repository.changeSelectedAccount(
                selectedAccountIndex,
                accruals
            )
            loadPaymentState(selectedAccountIndex)
        }
    }

    /**
     * Rebuilds the payment state from the stored accrual and a freshly fetched accrual list, with
     * index as the selected account position. Passing clear = false keeps the typed amount, which
     * account switches rely on.
     */
    internal suspend fun loadPaymentState(index: Int, clear: Boolean = true) {
        launchCoroutine {
            // The amount clear goes through its own launchCoroutine call instead of being called
            // directly in this suspend function.
            if (clear) amountInputActions.clearAmount()
        }
        val accrual = repository.getAccrual()
        updateState(
            TaldaZaState.PaymentState(
                accounts = repository.fetchAccruals(),
                accountIndex = index,
                accrualHeader = if (accrual.isZhku) {
                    // Utility (isZhku) accruals get a two-line header: the payment header, a
                    // newline, then the bill month and year. With no bill date the second line is
                    // empty, so a header "Water" becomes "Water\n".
                    accrual.paymentHeader + "\n" + accrual.billDate?.formatMonthYear().orEmpty()
                } else {
                    accrual.payeeName
                },
                accrualSubHeader = if (accrual.isZhku) {
                    // Utility accruals show the identifier value under the header; all others show
                    // the legal act, or an empty string when it is null.
                    accrual.identifier.identifier
                } else {
                    accrual.legalAct.orEmpty()
                },
                isLoading = false,
                isSbpPayment = accrual.isSbp,
                isEnsPayment = accrual.isEns
            ))
    }

    /**
     * Reacts to a payment result in two stages. COMPLETED opens a success screen, while REJECTED,
     * ERROR and PROCESSING open a status screen. Then, whatever the status, it builds transaction
     * detail rows from the stored accrual and saves them to the repository.
     */
    internal fun handlePaymentStatus(
        paymentStatus: PaymentStatusEntity,
        paymentDetails: PaymentDetailsModel,
        successScreenParams: SuccessScreenParams?
    ) {
        when (paymentStatus.status) {
            StatusEntity.COMPLETED -> {
                // With null success screen params a completed payment navigates nowhere, but the
                // transaction details below are still built and saved.
                successScreenParams?.let {
                    // Success screen gets an extra button that opens the payment details
                    val detailsScreenParams = it.copy(
                        content = it.content.copy(
                            labelButtons = it.content.labelButtons + listOfNotNull(
                                SuccessScreenParams.LabelButton.CustomLabelButton(
                                    ViennaIconIds.vienna_icon_doc_search,
                                    StringResourceIds.taldaza_details
                                )
                            )
                        )
                    )
                    launchCoroutine {
                        router.openSuccessScreen(detailsScreenParams)
                    }
                }
            }

            StatusEntity.REJECTED, StatusEntity.ERROR, StatusEntity.PROCESSING -> {
                val status = paymentStatus.status
                // PROCESSING uses the processing title; REJECTED and ERROR both use the rejected
                // title. Either one is formatted with the payment amount, the description with the
                // note, and the raw status goes in as errorState.
                val statusDescription =
                    if (paymentStatus.status == StatusEntity.PROCESSING) StringResourceIds.taldaza_transfer_processing
                    else StringResourceIds.taldaza_transfer_rejected
                router.apply {
                    // The photo screen is opened and loading hidden, in that order, before the
                    // status screen is opened.
                    openPhotoScreen()
                    hideLoading()
                    openStatusScreen(
                        screenTitle = resourceManager.getFormattedString(
                            statusDescription,
                            paymentDetails.amount
                        ),
                        description = resourceManager.getFormattedString(
                            StringResourceIds.taldaza_transfer_purpose,
                            paymentDetails.note
                        ),
                        errorState = status
                    )
                }
            }
        }
        val accrual = repository.getAccrual()
        // Row labels come from the transaction details mapper's resource manager, not from this
        // view model's own resourceManager.
        val resources = transactionDetailsMapper.resourceManager
        // Transaction details shown after the payment
        val transactionDetails = buildList<TransactionDetailsModel> {
            // ERROR, or any other unlisted status, maps to null, so such a payment gets no status
            // row; the other three statuses each get their own label.
            val statusText = when (paymentStatus.status) {
                StatusEntity.PROCESSING -> resources.getString(StringResourceIds.taldaza_payment_processing)
                StatusEntity.COMPLETED -> resources.getString(StringResourceIds.taldaza_payment_completed)
                StatusEntity.REJECTED -> resources.getString(StringResourceIds.taldaza_payment_rejected)
                else -> null
            }
            if (statusText != null) {
                add(
                    TransactionDetailsModel.TransactionDetailModel(
                        resources.getString(StringResourceIds.taldaza_operation_status),
                        statusText
                    )
                )
            }
            // Purpose and UIN rows are always added; the recipient row is added only when
            // payeeName is not blank.
            add(
                TransactionDetailsModel.TransactionDetailModel(
                    resources.getString(StringResourceIds.taldaza_purpose),
                    accrual.note
                )
            )
            if (accrual.payeeName.isNotBlank()) {
                add(
                    TransactionDetailsModel.TransactionDetailModel(
                        resources.getString(StringResourceIds.taldaza_recipient),
                        accrual.payeeName
                    )
                )
            }
            add(
                TransactionDetailsModel.TransactionDetailModel(
                    resources.getString(StringResourceIds.taldaza_uin),
                    accrual.uin
                )
            )
            // Extra parameters from the payment status are appended as name/value rows in their
            // given order; a null list adds nothing.
            addAll(
                paymentStatus.extraParams?.map {
                    TransactionDetailsModel.TransactionDetailModel(it.name, it.value)
                }.orEmpty()
            )
            // The bill date uses day, full month name and four-digit year in the default locale,
            // unlike the month-year form in the header.
            accrual.billDate?.let { billDate ->
                add(
                    TransactionDetailsModel.TransactionDetailModel(
                        resources.getString(StringResourceIds.taldaza_accruals_date),
                        SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(billDate)
                    )
                )
            }
            // The payerName and payerInn rows appear only when the accrual carries those values.
            accrual.payerName?.let { payerName ->
                add(
                    TransactionDetailsModel.TransactionDetailModel(
                        resources.getString(StringResourceIds.taldaza_payer_name),
                        payerName
                    )
                )
            }
            accrual.payerInn?.let { payerInn ->
                add(
                    TransactionDetailsModel.TransactionDetailModel(
                        resources.getString(StringResourceIds.taldaza_payer_inn),
                        payerInn
                    )
                )
            }
            // The transfer method row always ends the list and uses the uitransfers_logo_text_spb
            // drawable.
            add(
                TransactionDetailsModel.TransactionLogoModel(
                    resources.getString(StringResourceIds.taldaza_transfer_method),
                    DrawableResources.uitransfers_logo_text_spb
                )
            )
        }
        // Stored in the repository; this class does not read the list back.
        repository.saveTransactionDetails(transactionDetails)
    }

    internal fun hideLoading() {
        // Precondition: the current state must be a PaymentState, or this cast throws
        // ClassCastException. Only the loading flag changes.
        val currentState = state().value as TaldaZaState.PaymentState
        updateState(currentState.copy(isLoading = false))
    }

    /**
     * Returns true when the account has no known balance or the balance covers the amount. For
     * example, a balance of 500.0 with an amount of 600.0 gives false, and a null balance gives
     * true. cardIndex picks from a freshly fetched accrual list.
     */
    internal suspend fun checkBalance(cardIndex: Int, typedAmount: Double): Boolean {
        val balance = repository.fetchAccruals()[cardIndex].balance
        return balance == null || balance >= typedAmount
    }

    /**
     * Sets the amount field message through three checks in order. A non-positive amount shows the
     * zero-amount text, an amount above the balance shows the missing-money error and empties the
     * field, and anything else shows the no-commission text.
     */
    suspend fun validateAmount(amount: Double) {
        val message = resourceManager
        val amountActions = amountInputActions
        // The card position comes from the interactor, looked up by the selected account's id and
        // narrowed to Int.
        val cardIndex = interactor.getPaymentById(repository.getAccount().id).toInt()
        when {
            // Zero or negative amounts stop here, so checkBalance is not reached for them; the
            // input state stays DEFAULT, not ERROR.
            amount <= 0 -> {
                amountActions.setInputState(
                    message.getString(
                        StringResourceIds.taldaza_zero_amount_message
                    ), AmountInputActions.InputState.DEFAULT
                )
            }

            !checkBalance(cardIndex, amount) -> {
                amountActions.setInputState(
                    message.getString(
                        StringResources.uitransfers_error_missing_money
                    ), AmountInputActions.InputState.ERROR
                )
                // The field is emptied after the error state is set, so a new amount has to be
                // typed.
                amountActions.clearAmount()
            }

            else -> {
                amountActions.setInputState(
                    message.getString(StringResources.uitransfers_amount_no_commission),
                    AmountInputActions.InputState.DEFAULT,
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a PaymentEvent makes this cast throw ClassCastException.
        handleEvent(event as PaymentEvent)
    }

    private fun showLoading() {
        // Same PaymentState precondition as hideLoading.
        val currentState = state().value as TaldaZaState.PaymentState
        updateState(currentState.copy(isLoading = true))
    }

    /**
     * Stores the partial-payment flag, switches the screen to LoadingState, then reloads the
     * payment state (clearing the amount) at the position the interactor reports for the selected
     * account. Any exception in that reload sends the user back through router.back().
     */
    private fun requestOtp(partial: Boolean) {
        payPartially = partial
        updateState(TaldaZaState.LoadingState)
        launchCoroutine(
            CoroutineExceptionHandler { _, _ -> router.back() }
        ) {
            loadPaymentState(
                index = interactor.getPaymentById(repository.getAccount().id).toInt()
            )
        }
    }

    /**
     * Pays a generic accrual using the interactor's total amount, the stored accrual's uin and the
     * account's cba. Unlike the other pay methods it does not throw on Failed: it opens the photo
     * screen and then calls openUrl with the init-transfer error string. A Success with content
     * goes through handlePaymentStatus.
     */
    internal suspend fun payAccrual() {
        showLoading()
        // The amount comes from interactor.getTotalAmount, not from the amount input that payEns,
        // payFns and payZhku read.
        val amount = interactor.getTotalAmount()
        // The account and accrual read here feed the payment details model passed to
        // handlePaymentStatus.
        val payeeAccount = repository.getAccount()
        val payeeAccrual = repository.getAccrual()
        val paymentResult = interactor.payAccrual(
            AccrualPaymentEntity(
                amount = amount,
                uin = repository.getAccrual().uin,
                cba = repository.getAccount().cba
            )
        )

        if (paymentResult is OtpConfirmationResult.Success) {
            // A Success with null content skips handlePaymentStatus entirely, so no screen opens
            // and no details are saved; hideLoading still runs.
            paymentResult.content?.let { paymentStatus ->
                handlePaymentStatus(
                    paymentStatus = paymentStatus,
                    paymentDetails = paymentDetailsMapper.createPaymentDetails(
                        accrualDetails = payeeAccrual,
                        payeeAccountDetails = payeeAccount,
                        paymentAmount = amount
                    ),
                    successScreenParams = paymentResult.successScreenParams
                )
            }
        }

        if (paymentResult is OtpConfirmationResult.Failed) {
            router.apply {
                openPhotoScreen()
                openUrl(
                    resourceManager.getString(StringResources.uitransfers_error_init_transfer)
                )
            }
        }

        // Reached on every path that does not throw, including results that are neither Success
        // nor Failed.
        hideLoading()
    }

    /**
     * Pays an isEns accrual using the account's cba, the identifier value and type id, and the
     * typed amount. A Failed result rethrows its cause, which skips hideLoading and leaves the
     * reset to the PayButtonClickEvent handler.
     */
    internal suspend fun payEns() {
        showLoading()
        val account = repository.getAccount()
        val currentAmount = amountInputActions.getAmount()
        val accrual = repository.getAccrual()

        val paymentResult = interactor.payEns(
            AccrualPaymentEnsEntity(
                account.cba,
                accrual.identifier.identifier,
                accrual.identifier.type.id,
                currentAmount
            )
        )

        if (paymentResult is OtpConfirmationResult.Success) {
            // A Success without success screen params navigates nowhere.
            paymentResult.successScreenParams?.let { screenParams ->
                router.openSuccessScreen(screenParams)
            }
        }

        if (paymentResult is OtpConfirmationResult.Failed) {
            throw paymentResult.cause
        }
        hideLoading()
    }

    /**
     * Pays an isFns accrual by account id and fnsId converted to Long. If fnsId is null,
     * requireNotNull throws IllegalArgumentException before any payment, after showLoading has
     * already run.
     */
    internal suspend fun payFns() {
        showLoading()
        val amount = amountInputActions.getAmount()
        val accountId = repository.getAccount().id
        val fnsId = requireNotNull(repository.getAccrual().fnsId)

        val paymentResult: OtpConfirmationResult<PaymentStatusEntity> = interactor.payFns(
            AccrualPaymentFnsEntity(
                amount,
                accountId,
                fnsId.toLong()
            )
        )
        if (paymentResult is OtpConfirmationResult.Success) {
            // The success screen uses the COIN animation in place of the visual content that came
            // with the result.
            paymentResult.successScreenParams?.let { screenParams ->
                router.openSuccessScreen(
                    screenParams.copy(
                        visualContent = SuccessScreenParams.VisualContent.Animation
                            .ViennaSuccessScreenAnimation(SuccessScreenParams.ViennaSuccessAnimation.COIN)
                    )
                )
            }
        }
        // Failed rethrows its cause, leaving hideLoading to the PayButtonClickEvent handler.
        if (paymentResult is OtpConfirmationResult.Failed) {
            throw paymentResult.cause
        }
        hideLoading()
    }

    /**
     * Pays an isZhku accrual using the typed amount, the account id, and the accrual's uin and
     * paymentInformationGuid. Success shows the LAMP animation, and Failed rethrows as in payFns.
     */
    internal suspend fun payZhku() {
        showLoading()
        val paymentResult = interactor.payZhku(
            AccrualPaymentZhkuEntity(
                amountInputActions.getAmount(),
                repository.getAccount().id,
                repository.getAccrual().uin,
                repository.getAccrual().paymentInformationGuid
            )
        )

        if (paymentResult is OtpConfirmationResult.Success) {
            paymentResult.successScreenParams?.let { screenParams ->
                router.openSuccessScreen(
                    screenParams.copy(
                        visualContent = SuccessScreenParams.VisualContent.Animation
                            .ViennaSuccessScreenAnimation(SuccessScreenParams.ViennaSuccessAnimation.LAMP)
                    )
                )
            }
        }
        if (paymentResult is OtpConfirmationResult.Failed) {
            throw paymentResult.cause
        }
        hideLoading()
    }

    /**
     * Routes each PaymentEvent. StartFlowEvent is the branch that saves the accrual the details
     * and pay branches read from the repository.
     */
    internal fun handleEvent(viewEvent: PaymentEvent) {
        when (viewEvent) {
            is PaymentEvent.AccrualDetailsClickEvent -> router.openFilteredList(
                repository.getAccrual().accrualHeader,
                repository.getAccruals()
            )

            is PaymentEvent.StartFlowEvent -> {
                // This local payPartially shadows the property; requestOtp copies it into the
                // property.
                val accrual = viewEvent.accrual
                val payPartially = viewEvent.payPartially
                // Saved first, because loadPaymentState and the pay methods read the accrual back
                // from the repository.
                repository.saveAccrual(accrual)
                val resources = accrualDetailsMapper.resourceManager
                // One formatter serves both the bill date and the discount expiry date: day, full
                // month name and year in the default locale.
                val dateFormat: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                // Accrual details shown before the payment
                val mappedAccrualDetails = buildList<AccrualDetailsModel> {
                    // Rows go in a fixed order: photos, address, map, recipient, amount, date,
                    // discount, UIN, identifier, purpose, legal act, payer, then the isFns bank
                    // rows and the isSbp logo. Each conditional row is skipped when its data is
                    // missing or its kind does not apply.
                    if (accrual.photoIds.isNotEmpty()) {
                        add(AccrualDetailsModel.SolsaLorModel(accrual.photoIds))
                    }
                    if (accrual.location.isNotBlank()) {
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_camera_address),
                                accrual.location
                            )
                        )
                    }
                    accrual.locationCoordinates?.let { coordinates ->
                        add(
                            AccrualDetailsModel.AccrualMapModel(
                                LocationPoint(coordinates.latitude, coordinates.longitude)
                            )
                        )
                    }
                    add(
                        AccrualDetailsModel.AccrualDetailModel(
                            resources.getString(StringResourceIds.taldaza_recipient),
                            accrual.payeeName
                        )
                    )
                    // With a valid discount, the amount row holds both the full and the discounted
                    // amount plus discountString. A null discountAmount or discountString here
                    // makes requireNotNull throw IllegalArgumentException.
                    if (accrual.isDiscountValid()) {
                        add(
                            AccrualDetailsModel.AccrualDiscountModel(
                                resources.getString(StringResourceIds.taldaza_amount),
                                NumberFormats.toAmountText(NumberFormats.formatAmount(3, accrual.fullAmount, null)),
                                NumberFormats.toAmountText(
                                    NumberFormats.formatAmount(3, requireNotNull(accrual.discountAmount).toDouble(), null)
                                ),
                                requireNotNull(accrual.discountString)
                            )
                        )
                    } else {
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_amount),
                                NumberFormats.toAmountText(NumberFormats.formatAmount(3, accrual.fullAmount, null))
                            )
                        )
                    }
                    // The date title depends on kind: isZhku uses the span label, isFns the _fns
                    // date label, and the rest the plain accruals date label. Utility accruals
                    // show month and year, the others the full date.
                    accrual.billDate?.let { billDate ->
                        val title = resources.getString(
                            if (accrual.isZhku) StringResourceIds.taldaza_span
                            else if (accrual.isFns) StringResourceIds.taldaza_accruals_date_fns
                            else StringResourceIds.taldaza_accruals_date
                        )
                        val value = if (accrual.isZhku) {
                            accrual.billDate?.formatMonthYear() ?: ""
                        } else {
                            dateFormat.format(billDate)
                        }
                        add(AccrualDetailsModel.AccrualDetailModel(title, value))
                    }
                    // The discount size and expiry rows appear only with a valid discount; a null
                    // discountSize or discountDate there throws.
                    if (accrual.isDiscountValid()) {
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_discount),
                                requireNotNull(accrual.discountSize)
                            )
                        )
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_discount_expire_date),
                                dateFormat.format(requireNotNull(accrual.discountDate))
                            )
                        )
                    }
                    // The UIN row is left out for isEns and isFns accruals.
                    if (!accrual.isEns && !accrual.isFns) {
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_uin),
                                accrual.uin
                            )
                        )
                    }
                    if (accrual.isZhku) {
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_els),
                                accrual.identifier.identifier
                            )
                        )
                    }
                    add(
                        AccrualDetailsModel.AccrualDetailModel(
                            resources.getString(StringResourceIds.taldaza_purpose),
                            accrual.note
                        )
                    )
                    val legalAct = accrual.legalAct
                    // A null or blank legal act adds no row.
                    if (!legalAct.isNullOrBlank()) {
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_npa),
                                requireNotNull(accrual.legalAct)
                            )
                        )
                    }
                    accrual.payerName?.let { payerName ->
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_payer_name),
                                payerName
                            )
                        )
                    }
                    accrual.payerInn?.let { payerInn ->
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_payer_inn),
                                payerInn
                            )
                        )
                    }
                    // isFns accruals also get dstCba, dstBic and kbk rows.
                    if (accrual.isFns) {
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_account),
                                accrual.dstCba
                            )
                        )
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_bic_bank_receiver),
                                accrual.dstBic
                            )
                        )
                        add(
                            AccrualDetailsModel.AccrualDetailModel(
                                resources.getString(StringResourceIds.taldaza_kbk),
                                accrual.kbk
                            )
                        )
                    }
                    if (accrual.isSbp) {
                        add(
                            AccrualDetailsModel.AccrualLogoModel(
                                resources.getString(StringResourceIds.taldaza_payment_method_fps),
                                DrawableResources.uitransfers_logo_sbp
                            )
                        )
                    }
                }
                // The pre-payment rows are stored through saveAccruals.
                repository.saveAccruals(mappedAccrualDetails)
                // The accrual is handed to the amount input, and the state is built at position 0,
                // each in its own coroutine. requestOtp then sets LoadingState and reloads at the
                // interactor's position for the account.
                launchCoroutine { amountInputActions.setAccrual(accrual) }
                launchCoroutine { loadPaymentState(0) }
                requestOtp(partial = payPartially)
            }

            PaymentEvent.BackClickEvent -> router.back()
            PaymentEvent.PayButtonClickEvent -> {
                // Exceptions from any pay method land in this handler, including the causes
                // rethrown on Failed and requireNotNull errors. It clears the loading flag and
                // calls openUrl with the init-transfer error string.
                launchCoroutine(
                    CoroutineExceptionHandler { _, _ ->
                        hideLoading()
                        router.openUrl(
                            resourceManager.getString(StringResources.uitransfers_error_init_transfer)
                        )
                    }
                ) {
                    val accrual = repository.getAccrual()
                    // Kinds are checked in the order isEns, isFns, isZhku, so an accrual with
                    // several flags takes the first match; anything else goes to payAccrual.
                    when {
                        accrual.isEns -> payEns()
                        accrual.isFns -> payFns()
                        accrual.isZhku -> payZhku()
                        else -> payAccrual()
                    }
                }
            }

            is PaymentEvent.AccountPositionChangedEvent -> launchCoroutine {
                // Switching accounts keeps the typed amount by passing clear = false.
                loadPaymentState(viewEvent.position, clear = false)
            }
        }
    }

}
