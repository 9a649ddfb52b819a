/*
 * Drives an installment calculation screen for one credit card: at start two independent
 * coroutines load the cards, profile and installment options, and the benefits presets. Every
 * change to the screen goes through updateCalcModel, which copies the shared calcModel and
 * publishes it as Content state. Amount edits and option changes cancel the pending details
 * request, mark the details as loading and request them again, so the transfer stays blocked until
 * fresh details arrive. A transfer click validates the amount, registers the payment and opens OTP
 * confirmation. sourceCreditCard and profileEntity are filled during the initial load, and events
 * that read them depend on that load having finished.
 */
package qualetra.calculation

import app.elneto.IconMapRegistry
import app.torratix.QualeTraStrings
import app.flow.FlowUtils
import app.flow.MutableEventFlow
import app.logging2.LoggerHolder
import app.resources8.ViennaIconIds
import qualetra.analytics2.BenefitsAnalyticsBundle
import qualetra.mapping.ModelMapper
import qualetra.success.SuccessScreenParamsMapper
import kotlinx.coroutines.Job
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.qualetra.ConfigActions
import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDtoV3
import ru.telvoro.qualetra.domain.entity.InstallmentOptionsEntity
import ru.telvoro.qualetra.domain.entity.InstallmentProfile
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.domain.interactor.QualeTraInteractor
import ru.telvoro.qualetra.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.qualetra.presentation.mapper.CardCellUiMapper
import ru.telvoro.qualetra.presentation.model.calculation.CardCellModel
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcModel
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState
import ru.telvoro.qualetra.presentation.model.calculation.InfoModel
import ru.telvoro.qualetra.presentation.model.calculation.OptionsDetailsCardModel
import ru.telvoro.qualetra.presentation.model.calculation.OptionsDetailsModel
import ru.telvoro.qualetra.presentation.model.calculation.TransferAmountInputModel
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BenefitsModel
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BulletModel
import ru.telvoro.qualetra.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal
import kotlin.coroutines.coroutineContext

/**
 * The card whose cardIdV2 equals creditCardId is picked from the prepareInit list, and
 * sourceDorviDor replaces its account; initialState is handed to the base view model.
 */
class QualeTraCalcViewModel(
    private val creditCardId: Long,
    private val sourceDorviDor: Account,
    internal val installmentProfile: InstallmentProfile,
    internal val interactor: QualeTraInteractor,
    internal val resources: ResourceManager,
    internal val router: Router,
    internal val cardCellMapper: CardCellUiMapper,
    private val optionsDetailsMapper: ModelMapper,
    private val successScreenParamsMapper: SuccessScreenParamsMapper,
    private val transferInitMapper: ModelMapper,
    private val benefitsModelMapper: ModelMapper,
    internal val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    internal val presetCalculationParam: PresetCalculationParam?,
    internal val configActions: ConfigActions,
    internal val analyticsSource: String?,
    initialState: QualeTraCalcViewState
) : BaseViewModel<QualeTraCalcViewState, CoreViewEvent>(initialState) {

    internal val eventChannel: MutableEventFlow = FlowUtils.create(1, 0, null, 6)
    /**
     * Assigned only in loadCards; a card click or transfer click that arrives before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sourceCreditCard: Card

    /**
     * Stays null unless loadCards accepts the source card, and loadInitialData treats null as the
     * signal to stop loading.
     */
    private var debitCards: List<Card>? = null
    /**
     * Holds a default entity until loadProfile returns; its instalmentProfileSerno and stDay feed
     * the installment and option-details requests.
     */
    internal var profileEntity = ProfileEntity()
    /**
     * Job of the latest option-details request; it is cancelled before each new request, so a
     * slower earlier response cannot overwrite details for a newer amount or option.
     */
    private var calculationJob: Job? = null

    /**
     * The title is chosen by isInstallmentAllowed here and again on every updateCalcModel call, so
     * it follows the config value current at each update.
     */
    internal var calcModel = QualeTraCalcModel(
        title = resources.getString(
            if (configActions.isInstallmentAllowed()) {
                QualeTraStrings.qualetra_calc_cash_title
            } else {
                QualeTraStrings.qualetra_calc_title
            }
        ),
        optionsDetailsModel = OptionsDetailsCardModel()
    )

    init {
        // Initial data and benefits load in parallel, and a failure in either shows the Error
        // state. Because updateCalcModel defaults every field to the current calcModel, whichever
        // result lands second keeps the fields set by the first.
        launchCoroutine({ showLoadError() }) {
            loadInitialData()
        }

        launchCoroutine({ showLoadError() }) {
            updateCalcModel(benefitsModel = loadBenefits())
        }
    }

    fun handleEvent(viewEvent: QualeTraCalcEvent) {
        // Analytics source and preset parameter are read once into locals for the branches below.
        val source = analyticsSource
        val presetParam = presetCalculationParam

        when (viewEvent) {
            is QualeTraCalcEvent.OnCloseClick -> {
                router.closeScreen()
            }
            is QualeTraCalcEvent.OnToCardCardClick -> {
                // profileEntity may still be the default entity if the profile has not loaded yet.
                router.openCalculationForCard(sourceCreditCard, profileEntity, presetParam, source)
            }
            is QualeTraCalcEvent.OnDestinationCardClick -> {
                // The tapped cell becomes the destination before the info screen opens.
                updateCalcModel(to = viewEvent.cardCellModel)
                router.openInstallmentInfo()

                amplitudeAnalyticsEventHandler.trackSwitch(
                    presetCalculationParam?.debitIcdbCardId,
                    source
                )
            }
            is QualeTraCalcEvent.OnTryAgainClick -> {
                // Only the initial data is reloaded on retry; benefits are not requested again.
                updateState { QualeTraCalcViewState.Loading }
                launchCoroutine({ showLoadError() }) {
                    loadInitialData()
                }
            }
            is QualeTraCalcEvent.OnBackClick -> {
                router.navigateBack()
            }
            is QualeTraCalcEvent.OnOpenTheDebitCardClick -> {
                router.finishFlow()
            }
            is QualeTraCalcEvent.OnTransferClick -> {
                val amount = calcModel.amountInputModel.value
                val minAmount = calcModel.currentOption.minAmount
                val maxAmount = calcModel.currentOption.maxAmount
                // Transfer proceeds only when the input is valid, details are not loading (so the
                // fee shown matches the amount), and the amount lies inside the inclusive option
                // limits. For example, with limits 1000 and 50000, an amount of 700 fails here and
                // changes nothing.
                if (calcModel.amountInputModel.isValid && !calcModel.optionsDetailsModel.loading && amount != null && amount >= minAmount && amount <= maxAmount) {
                    // The OTP progress flag is cleared after registration succeeds, or by
                    // showTransferError when it fails.
                    updateCalcModel(otpLoading = true)

                    launchCoroutine({ showTransferError() }) {
                        val registered = interactor.loadInstallmentPayReg(sourceCreditCard, calcModel)
                        updateCalcModel(otpLoading = false)
                        router.openOtpConfirm(registered)
                    }

                    // This analytics call runs right after the coroutine is launched, without
                    // waiting for the registration result.
                    amplitudeAnalyticsEventHandler.trackError(
                        presetCalculationParam?.debitIcdbCardId,
                        calcModel.amountInputModel.value.toString(),
                        source
                    )
                } else if (calcModel.amountInputModel.value == null) {
                    // Reached only for an empty amount: the input is rebuilt with isError true so
                    // the range helper is shown as an error. A non-empty but invalid amount
                    // already carries its error, so nothing is rebuilt.
                    updateCalcModel(
                        amountInputModel = buildAmountInputModel(
                            calcModel.amountInputModel.value,
                            calcModel.currentOption.minAmount,
                            calcModel.currentOption.maxAmount,
                            calcModel.currentOption.feeRate,
                            true
                        )
                    )
                }
            }
            is QualeTraCalcEvent.OnOpenBenefits -> {
                amplitudeAnalyticsEventHandler.trackScreenOpened()

                // requireNotNull throws IllegalArgumentException when benefits have not loaded or
                // loadPresets returned null.
                router.openBenefits(requireNotNull(calcModel.benefitsModel))
            }
            is QualeTraCalcEvent.OnTransferMoneyAmountChanged -> {
                // Empty text becomes null, which means no amount entered.
                val newAmount = viewEvent.newAmount.takeIf { it.isNotEmpty() }

                calculationJob?.cancel()
                // If the normalized text is not a valid number, the BigDecimal constructor throws
                // NumberFormatException here, outside any coroutine error handler.
                val amount = newAmount?.let {
                    NumberFormats.normalizeNumber(it, true)
                }?.let { BigDecimal(it) }

                // The fee passed is the one from the current details, which may belong to the
                // previous amount; it is replaced when the new details arrive. isError false keeps
                // an empty field from showing as an error while typing.
                val inputModel = buildAmountInputModel(
                    amount,
                    calcModel.currentOption.minAmount,
                    calcModel.currentOption.maxAmount,
                    calcModel.optionsDetailsModel.paymentFee,
                    false
                )

                // Setting loading blocks the transfer branch until updateModelAndOptionDetails
                // replaces the details.
                updateCalcModel(
                    amountInputModel = inputModel,
                    optionsDetailsModel = calcModel.optionsDetailsModel.let { value ->
                        when (value) {
                            is OptionsDetailsCardModel -> value.copy(
                                loading = true
                            )
                        }
                    }
                )

                // The coroutine records its own Job so the next change can cancel it; calcModel is
                // passed as the snapshot taken at launch.
                launchCoroutine {
                    calculationJob = coroutineContext[Job]
                    updateModelAndOptionDetails(calcModel)
                }
            }
            is QualeTraCalcEvent.OnOptionChanged -> {
                val newItem = viewEvent.option
                calculationJob?.cancel()

                // The current amount and error flag are checked against the new option's limits.
                // For example, an amount of 60000 with a new maximum of 50000 yields an error with
                // the maximum helper.
                val model = buildAmountInputModel(
                    calcModel.amountInputModel.value,
                    newItem.minAmount,
                    newItem.maxAmount,
                    calcModel.optionsDetailsModel.paymentFee,
                    calcModel.amountInputModel.isError
                )

                updateCalcModel(
                    entity = newItem,
                    amountInputModel = model,
                    optionsDetailsModel = calcModel.optionsDetailsModel.let { value ->
                        when (value) {
                            is OptionsDetailsCardModel -> value.copy(
                                loading = true
                            )
                        }
                    }
                )

                launchCoroutine {
                    calculationJob = coroutineContext[Job]
                    updateModelAndOptionDetails(calcModel)
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a QualeTraCalcEvent fails this cast with ClassCastException.
        handleEvent(event as QualeTraCalcEvent)
    }

    /**
     * loadCards has already shown the error when it leaves debitCards null. The profile must load
     * before the options, because the options request uses its instalmentProfileSerno. first()
     * throws NoSuchElementException when no options are returned.
     */
    private suspend fun loadInitialData() {
        loadCards()
        if (debitCards == null) return

        profileEntity = interactor.loadProfile()
        val options = loadInstallmentOptions()
        updateCalcModel(
            entity = options.first(),
            installmentOptions = options
        )
    }

    private suspend fun loadCards() {
        val cards = interactor.prepareInit()
        // first throws NoSuchElementException when no credit card has creditCardId.
        sourceCreditCard = cards.first { it.isCreditCard && it.cardIdV2 == creditCardId }
            .copy(account = sourceDorviDor)

        // Only an active credit card can be used as the installment source
        if (sourceCreditCard.typeId == CardType.CREDIT && sourceCreditCard.statusId == CardStatus.ACTIVE_MAIN ||
            sourceCreditCard.statusId == CardStatus.ACTIVE_SUPP
        ) {
            // Only debit cards in rubles are kept.
            debitCards = cards.filter { it.isDebitCard && Currency.Factory.isRub(it.currency.id) }
            return
        }

        // Any other card logs an error and shows the Error state, leaving debitCards null.
        LoggerHolder.logError()
        showLoadError()
    }

    /**
     * Returns null when no presets are returned, which leaves the benefits card hidden; a bullet
     * whose image key has no registered icon gets the logo icon.
     */
    internal suspend fun loadBenefits(): BenefitsModel? {
        val entity = interactor.loadPresets() ?: return null
        return BenefitsModel(
            entity.group,
            entity.title,
            entity.buttonText,
            entity.bullets.map { bullet ->
                BulletModel(
                    IconMapRegistry.getIcons().getOrDefault(bullet.image, ViennaIconIds.vienna_icon_logo),
                    bullet.text
                )
            }
        )
    }

    private suspend fun loadInstallmentOptions(): List<InstallmentOptionsEntity> {
        // Credit balance comes from the account's own funds when credit info has them, otherwise
        // from loadCard by account id; a missing card balance counts as zero.
        val creditBalance = sourceCreditCard.account.creditInfo?.ownFunds ?: interactor.loadCard(
            sourceDorviDor.id
        )
        val balance = sourceCreditCard.balance?.toBigDecimal() ?: BigDecimal.ZERO
        return interactor.calculateInstallment(
            profileEntity.instalmentProfileSerno,
            balance,
            creditBalance
        )
    }

    /**
     * An empty amount is sent as zero. The input is revalidated with the fee from the response,
     * using the amount and limits from the launch-time snapshot rather than the current calcModel.
     * The new details have loading unset, which re-enables the transfer.
     */
    private suspend fun updateModelAndOptionDetails(model: QualeTraCalcModel) {
        val currentOption = model.currentOption
        val request = OptionsDetailsDtoV3(
            currentOption.feeRate,
            currentOption.interestRate,
            currentOption.period,
            profileEntity.stDay,
            model.amountInputModel.value ?: BigDecimal.ZERO
        )
        val details = interactor.selectOption(request)

        val optionsDetailsModel = OptionsDetailsCardModel(
            showDetails = true,
            monthlyPayment = details.payment.monthlyText,
            monthlyPayment = NumberFormats.formatAmountDefault(null, details.payment.monthly, 1, true),
            totalPayment = details.payment.totalText,
            paymentFee = details.payment.fee,
            firstInfo = InfoModel(details.additionalInfo.first.title, details.additionalInfo.first.text),
            secondInfo = InfoModel(details.additionalInfo.second.title, details.additionalInfo.second.text)
        )
        val input = buildAmountInputModel(
            model.amountInputModel.value,
            model.currentOption.minAmount,
            model.currentOption.maxAmount,
            optionsDetailsModel.paymentFee,
            false
        )

        updateCalcModel(
            amountInputModel = input,
            optionsDetailsModel = optionsDetailsModel
        )
    }

    /**
     * Checks run in order: empty, below minimum, above maximum, positive fee, then the rest; both
     * limits are inclusive. The isError argument is honored only for the empty and last cases,
     * while out-of-range amounts are always errors. For example, with limits 1000 and 50000 and
     * fee 150, amount 20000 is valid with the fee helper; with fee 0 it is valid with the range
     * helper.
     */
    internal fun buildAmountInputModel(
        amount: BigDecimal?,
        minAmount: BigDecimal,
        maxAmount: BigDecimal,
        feeAmount: BigDecimal,
        isError: Boolean,
    ): TransferAmountInputModel {
        return when {
            amount == null -> TransferAmountInputModel(
                value = null,
                isError = isError,
                helper = resources.getFormattedString(
                    QualeTraStrings.qualetra_from_to_transfer_amount,
                    NumberFormats.formatAmountDefault(null, minAmount, 1, true),
                    NumberFormats.formatAmountDefault(null, maxAmount, 1, true)
                )
            )

            amount < minAmount -> TransferAmountInputModel(
                isError = true,
                value = amount,
                helper = resources.getFormattedString(
                    QualeTraStrings.qualetra_minimum_is,
                    NumberFormats.formatAmountDefault(null, minAmount, 1, true)
                )
            )
            amount > maxAmount -> TransferAmountInputModel(
                isError = true,
                value = amount,
                helper = resources.getFormattedString(
                    QualeTraStrings.qualetra_maximum_is,
                    NumberFormats.formatAmountDefault(null, maxAmount, 1, true)
                )
            )

            feeAmount > BigDecimal.ZERO -> TransferAmountInputModel(
                isValid = true,
                value = amount,
                helper = resources.getFormattedString(
                    QualeTraStrings.qualetra_fee_amount,
                    NumberFormats.formatAmountDefault(null, feeAmount, 1, true)
                )
            )

            else -> TransferAmountInputModel(
                isError = isError,
                isValid = true,
                value = amount,
                helper = resources.getFormattedString(
                    QualeTraStrings.qualetra_from_to_transfer_amount,
                    NumberFormats.formatAmountDefault(null, minAmount, 1, true),
                    NumberFormats.formatAmountDefault(null, maxAmount, 1, true)
                )
            )
        }
    }

    /**
     * Each parameter defaults to the current calcModel field, so callers pass only what changes.
     * Every call sends a benefits analytics event and then sets the state to Content, replacing
     * Loading or Error, even when called only for the benefits result or the OTP flag.
     */
    internal fun updateCalcModel(
        entity: InstallmentOptionsEntity = calcModel.currentOption,
        installmentOptions: List<InstallmentOptionsEntity>? = calcModel.installmentOptions,
        from: CardCellModel? = calcModel.from,
        to: CardCellModel? = calcModel.to,
        destinationCards: List<Card>? = calcModel.destinationCards,
        amountInputModel: TransferAmountInputModel = calcModel.amountInputModel,
        optionsDetailsModel: OptionsDetailsModel = calcModel.optionsDetailsModel,
        benefitsModel: BenefitsModel? = calcModel.benefitsModel,
        otpLoading: Boolean = calcModel.otpLoading
    ) {
        amplitudeAnalyticsEventHandler.trackEvent(
            BenefitsAnalyticsBundle(
                benefitsCardState = if (benefitsModel != null) "shown" else "hidden",
                benefitsGroupId = benefitsModel?.group
            )
        )

        calcModel = calcModel.copy(
            title = resources.getString(
                if (configActions.isInstallmentAllowed()) {
                    QualeTraStrings.qualetra_calc_cash_title
                } else {
                    QualeTraStrings.qualetra_calc_title
                }
            ),
            currentOption = entity,
            installmentOptions = installmentOptions,
            from = from,
            to = to,
            destinationCards = destinationCards,
            amountInputModel = amountInputModel,
            optionsDetailsModel = optionsDetailsModel,
            benefitsModel = benefitsModel,
            otpLoading = otpLoading
        )
        updateState { QualeTraCalcViewState.Content(calcModel) }
    }

    /**
     * calcModel is left unchanged, so a later retry builds on it.
     */
    internal fun showLoadError() {
        updateState { QualeTraCalcViewState.Error }
    }

    internal fun showTransferError() {
        // Clearing the flag goes through updateCalcModel, so the state returns to Content before
        // the page opens.
        updateCalcModel(otpLoading = false)

        // The string resource passed to openWebPage is chosen by isInstallmentAllowed.
        router.openWebPage(
            resources.getString(
                if (configActions.isInstallmentAllowed()) {
                    QualeTraStrings.qualetra_unable_to_transfer_cash
                } else {
                    QualeTraStrings.qualetra_unable_to_transfer
                }
            )
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
