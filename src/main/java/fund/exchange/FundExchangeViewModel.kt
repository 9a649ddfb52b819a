/*
 * Drives a form for moving shares from one fixed source fund into a chosen target fund and
 * account. Mutable fields hold the picked source account, target fund and account, and the entered
 * amount. Every user action changes one of those fields and then calls updateState, which rebuilds
 * the whole item list from them. Picking an account or a target runs in a coroutine that opens a
 * picker route and waits on its result with block. The confirm button submits through the
 * repository only when buildExchangeRequest produces parameters, and the form is redrawn after
 * every outcome.
 */
package fund.exchange

import app.common2.SharedInstance
import app.errors2.createErrorHandler
import app.errors2.createExceptionConsumer
import app.flow.block
import app.fund.viewmodel.ContentEvent
import app.fund.viewmodel.FundFormBaseViewModel
import app.fund.viewmodel.SectionReadyState
import app.logging2.b
import brinezo.res.StringIds
import kotlinx.coroutines.Job
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.ixveren.SuccessScreenActions
import ru.telvoro.ixveren.domain.entity.FundAccountEntity
import ru.telvoro.ixveren.domain.entity.FundAccountsEntity
import ru.telvoro.ixveren.domain.interactor.LanleLioInteractor
import ru.telvoro.ixveren.domain.repo.FundExchangeRepository
import ru.telvoro.ixveren.infrastructure.analytics.FundAmplitudeAnalytics
import ru.telvoro.ixveren.presentation.model.AccountItem
import ru.telvoro.ixveren.presentation.model.ActionButtonItem
import ru.telvoro.ixveren.presentation.model.ExchangeLabelItem
import ru.telvoro.ixveren.presentation.model.FundAccountListItem
import ru.telvoro.ixveren.presentation.model.InputAmountItem
import ru.telvoro.ixveren.presentation.model.ManifestItem
import ru.telvoro.ixveren.presentation.model.SuggestionsItem
import ru.telvoro.ixveren.presentation.model.fundsListModel
import ru.telvoro.ixveren.presentation.navigation.Router
import ru.telvoro.uiext.tintDrawable

/**
 * The fund passed in becomes the fixed source for the whole form, and the base class receives
 * SharedInstance.instance as its schedulers provider.
 */
class FundExchangeViewModel(
    fund: Fund,
    val analyticsData: FundFormAnalyticsData,
    router: Router,
    resourceManager: ResourceManager,
    val lanleLioInteractor: LanleLioInteractor,
    internal val repository: FundExchangeRepository,
    private val successScreenActions: SuccessScreenActions,
    val amplitudeAnalytics: FundAmplitudeAnalytics,
) : FundFormBaseViewModel(
    schedulersProvider = SharedInstance.instance,
    router = router,
    resourceManager = resourceManager,
    amplitudeAnalytics = amplitudeAnalytics
) {

    /**
     * Candidate targets for selectTargetFund; the target row shows a chevron only if one of these
     * has an id different from the source fund.
     */
    internal var funds: List<Fund> = emptyList()

    /**
     * Queried by selectAccount and by the source row's chevron check to find how many accounts a
     * fund has.
     */
    internal var fundAccounts: FundAccountsEntity = FundAccountsEntity()

    private val sourceFund: Fund = fund

    /**
     * Stays null until the user picks a source account through updateSourceFundAccount; while it
     * is null, balances, limits and hints fall back to zero and buildExchangeRequest returns null.
     */
    internal var sourceAccount: FundAccountEntity? = null
    internal var targetFund: Fund? = null
    internal var targetAccount: FundAccountEntity? = null

    /**
     * Parsed value of the amount field, kept apart from amountInput, which holds the raw typed
     * text so the field can be redrawn exactly as entered; selectFund resets both together.
     */
    var amount: BigDecimal? = null

    var amountInput: CharSequence = ""

    /**
     * An error handled here only redraws the form from the current fields.
     */
    val errorHandler = createErrorHandler(onError = { updateState() })

    var job: Job? = null

    init {
        loadFunds()
    }

    private fun loadFunds() {
        // The section state is set before the coroutine starts; the call to updateState then
        // replaces it with a ContentEvent whether loading succeeds, fails or yields invalid data.
        setStateData(SectionReadyState)
        // The same callback handles both failures and invalid data.
        val onLoadError = { updateState() }
        launchCoroutine(
            exceptionConsumer = createExceptionConsumer(
                onError = onLoadError,
                onInvalidData = onLoadError,
            ),
        ) {
            updateState()
        }
    }

    /**
     * exchangeIfPossible calls this with the request's sourceFundAccount as sourceFundId, and the
     * amount is tracked before the repository call.
     */
    suspend fun exchange(sourceFundId: String, amount: BigDecimal) {
        setStateData(SectionReadyState)
        amplitudeAnalytics.trackAmountChanged(analyticsData, amount)
        // The when covers all three results, and each branch calls updateState so the form returns
        // to content; only Success opens a success screen, and only when it carries params.
        when (val result = repository.getExchangeRate(sourceFundId)) {
            is OtpConfirmationResult.Success -> {
                updateState()
                result.successScreenParams?.let { successScreenActions.showSuccessScreen(it) }
                amplitudeAnalytics.trackLimitReached(analyticsData, amount)
            }

            is OtpConfirmationResult.Failed -> {
                updateState()
                // The failure cause is passed to b.d after the form is redrawn.
                b.d(result.cause)
            }

            is OtpConfirmationResult.Cancelled -> {
                updateState()
            }
        }
    }

    /**
     * The seven items are emitted in a fixed order: source, exchange label, target, amount input,
     * suggestions, manifest, confirm button.
     */
    fun updateState() {
        val sourceTitle = sourceFund.formatFundTitle()
        val sourceBalance = sourceAccount?.shareLeft ?: BigDecimal.ZERO
        val symbol = " " + resourceManager.getString(StringIds.rcfundoperations_pcs_symbol)
        val iconPif = resourceManager.getDrawable(ViennaIconIds.vienna_icon_pif)?.tintDrawable(
            color = resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_primary),
        )
        val importFrom = AccountItem(
            title = sourceTitle,
            amount = sourceBalance,
            amountAdditionalText = symbol,
            maxPrecision = 5,
            pictureDrawable = iconPif,
            showChevron = fundAccounts.hasMultipleAccountsFor(sourceFund),
            action = ::updateSourceFundAccount,
        )
        val targetTitle = targetFund.formatFundTitle()
        val targetBalance = targetAccount?.shareLeft ?: BigDecimal.ZERO

        val symbol2 = " " + resourceManager.getString(StringIds.rcfundoperations_pcs_symbol)
        val iconPif2 = resourceManager.getDrawable(ViennaIconIds.vienna_icon_pif)?.tintDrawable(
            color = resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_primary),
        )
        val importTo = AccountItem(
            title = targetTitle,
            amount = targetBalance,
            amountAdditionalText = symbol2,
            maxPrecision = 5,
            pictureDrawable = iconPif2,
            // A target can only be picked when some fund other than the source exists.
            showChevron = funds.any { it.id != sourceFund.id },
            action = ::updateTargetFund,
        )
        // The hint is formatted with the fractional part of the source balance: a shareLeft of
        // 12.345 gives 0.345, and no source account gives zero. A null amount is reported as
        // invalid.
        val exchAmount = InputAmountItem(
            label = resourceManager.getString(StringIds.rcfundoperations_exchange_amount_to_exchange),
            amount = resourceManager.getFormattedString(
                StringIds.rcfundoperations_exchange_min_amount_prefix,
                sourceAccount?.shareLeft?.remainder(BigDecimal.ONE) ?: BigDecimal.ZERO,
            ),
            additionalText = " ",
            value = amount,
            inputText = amountInput,
            isAmountValid = amount?.isAmountValid() ?: false,
            inputAction = ::updateAmount,
            maxFractionDigits = 5,
        )
        val suggestions = SuggestionsItem(
            title = resourceManager.getString(StringIds.rcfundoperations_exchange_suggestion_all),
            allAction = ::clickExchangeAllAmount,
            halfTitle = resourceManager.getString(StringIds.rcfundoperations_exchange_suggestion_half),
            halfAction = ::exchangeHalfAmount,
        )
        val manifest = ManifestItem(resourceManager.getString(StringIds.rcfundoperations_exchange_info_manifest))
        // Enabled state is computed from buildExchangeRequest at build time. That request is also
        // null when the source account id equals the target account id.
        val button = ActionButtonItem(
            title = resourceManager.getString(StringIds.rcfundoperations_payment_confirm_button_title),
            isEnabled = buildExchangeRequest() != null,
            ::exchangeIfPossible,
        )
        setStateData(
            newState = ContentEvent(
                content = listOf<DelegateAdapter.ItemType>(
                    importFrom,
                    ExchangeLabelItem,
                    importTo,
                    exchAmount,
                    suggestions,
                    manifest,
                    button,
                ),
            ),
        )
    }

    /**
     * No funds gives EmptyState, and exactly one is chosen without a picker. Otherwise the
     * picker's result is matched back to a fund by id, and a null result from block becomes
     * EmptyStateRequireAction.
     */
    private suspend fun selectTargetFund(): SelectAccountState<Fund> {
        if (funds.isEmpty()) {
            return EmptyState()
        }
        if (funds.count() == 1) {
            return FundAccountLoadedState(funds.first())
        }
        return fundsListModel(resourceManager) { funds }
            .build()
            .let { fundPickingRoute(router, it) }
            .block()
            ?.run { funds.first { it.id == id } }
            ?.run(::FundAccountLoadedState)
            ?: EmptyStateRequireAction()
    }

    /**
     * Accounts are resolved the same way as funds: none gives EmptyState and one is taken
     * directly. Several are shown as list items with an "issuer / account name" subtitle, and a
     * null pick becomes EmptyStateRequireAction.
     */
    private suspend fun selectAccount(fund: Fund): SelectAccountState<FundAccountEntity> =
        when {
            fundAccounts.hasNoAccountsFor(fund) -> EmptyState()
            fundAccounts.hasSingleAccountFor(fund) -> FundAccountLoadedState(
                fundAccounts.getAccountsFor(fund).first()
            )

            else -> fundAccounts
                .getAccountsFor(fund)
                .map {
                    FundAccountListItem(
                        title = fund.title,
                        subtitle = "${fund.issuer} / ${it.name}",
                        balance = it.shareLeft,
                        suffix = resourceManager.getString(StringIds.rcfundoperations_exchange_item_amount_suffix),
                        maxPrecision = 5,
                        sourceItem = it,
                    )
                }
                .let { fundAccountPickingRoute(router, it) }
                .block()
                ?.run { FundAccountLoadedState(sourceItem) }
                ?: EmptyStateRequireAction()
        }

    /**
     * EmptyState selects the fund with no account. EmptyStateRequireAction leaves every field
     * untouched. A loaded account is applied only when it differs from the current target, so
     * re-picking the same account keeps the typed amount.
     */
    internal suspend fun selectFund(fund: Fund) {
        when (val state = selectAccount(fund)) {
            is EmptyState -> {
                targetFund = fund
                targetAccount = null
                amount = BigDecimal.ZERO
                amountInput = ""
                updateState()
            }

            is EmptyStateRequireAction -> Unit

            is FundAccountLoadedState -> if (state.account != targetAccount) {
                targetFund = fund
                targetAccount = state.account
                amount = BigDecimal.ZERO
                amountInput = ""
                updateState()
            }
        }
    }

    /**
     * Only a loaded account replaces the source; an empty or dismissed selection keeps the
     * previous one.
     */
    private fun updateSourceFundAccount(): Job = launchCoroutine {
        val state = selectAccount(sourceFund)
        if (state is FundAccountLoadedState) {
            sourceAccount = state.account
            updateState()
        }
    }

    /**
     * A resolved target fund still goes through selectFund so its account is picked and the amount
     * reset.
     */
    private fun updateTargetFund(): Job = launchCoroutine {
        val state = selectTargetFund()
        if (state is FundAccountLoadedState) {
            selectFund(state.account)
        }
    }

    /**
     * Value and text are stored together and the form redrawn, so validity and button state follow
     * each keystroke.
     */
    private fun updateAmount(value: BigDecimal, text: CharSequence) {
        amount = value
        amountInput = text
        updateState()
    }

    private fun clickExchangeAllAmount() {
        // toPlainString keeps the field free of exponent notation; for example a balance of
        // 12.3456789 fills in 12.34567.
        val value = getMaxAmount()
        updateAmount(value, value.toPlainString())
    }

    private fun exchangeHalfAmount() {
        // Half is truncated to five decimals: a max of 1.00001 divided by 2 is 0.500005, which
        // rounds down to 0.50000.
        val value = getMaxAmount().divide(BigDecimal(2), 5, RoundingMode.DOWN)
        updateAmount(value, value.toPlainString())
    }

    private fun exchangeIfPossible() {
        // The request is rebuilt at click time, so a click while the fields are incomplete does
        // nothing.
        val request = buildExchangeRequest() ?: return
        launchCoroutine {
            exchange(
                sourceFundId = request.sourceFundAccount,
                amount = request.amount,
            )
        }
    }

    /**
     * Truncated to five decimals without rounding up: 3.1234567 becomes 3.12345.
     */
    override fun getMaxAmount(): BigDecimal =
        sourceAccount?.shareLeft?.setScale(5, RoundingMode.DOWN) ?: BigDecimal.ZERO

    /**
     * The fractional part of the balance is truncated to five decimals: 3.1234567 gives 0.12345,
     * and a whole balance of 4 gives 0.00000.
     */
    override fun getMinAmount(): BigDecimal = sourceAccount
        ?.shareLeft
        ?.remainder(BigDecimal.ONE)
        ?.setScale(5, RoundingMode.DOWN) ?: BigDecimal.ZERO

    // Null while the source account, the target fund or a valid amount is missing.
    fun buildExchangeRequest(): ExchangeParams? = ExchangeParams(
        sourceFund = sourceFund.id,
        sourceFundAccount = sourceAccount?.id?.takeIf { it != targetAccount?.id } ?: return null,
        targetFund = targetFund?.id ?: return null,
        targetFundAccount = targetAccount?.id,
        amount = amount?.takeIf { it.isAmountValid() } ?: return null,
    )

    /**
     * A refresh repeats the initial load and redraw.
     */
    override fun onRefresh() {
        loadFunds()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
