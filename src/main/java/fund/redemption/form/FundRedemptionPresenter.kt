/*
 * Drives the fund redemption form: it loads the user's payment accounts and fund accounts, keeps
 * the chosen accounts and the entered amount in mutable fields, and turns them into a list of
 * screen items. Every change of selection or amount calls buildScreenState, which rebuilds the
 * whole list from those fields rather than patching single items. Loading starts in init and again
 * on refresh. Confirming signs the form, asks the repository for the repayment status, and then
 * rebuilds the screen or shows a success screen, depending on the result.
 */
package fund.redemption.form

import app.ui.helpers.UiHelpers
import errorhandling.errorHandler
import formtype.FundFormType
import app.fund.viewmodel.ContentEvent
import app.fund.viewmodel.FundFormBaseViewModel
import app.fund.viewmodel.SectionReadyState
import brinezo.res.StringIds
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import logging.Logger
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.ixveren.SuccessScreenActions
import ru.telvoro.ixveren.domain.entity.FundAccountEntity
import ru.telvoro.ixveren.domain.entity.UserAccountEntity
import ru.telvoro.ixveren.domain.interactor.LanleLioInteractor
import ru.telvoro.ixveren.domain.repo.FundRepaymentRepository
import ru.telvoro.ixveren.infrastructure.analytics.FundAmplitudeAnalytics
import ru.telvoro.ixveren.presentation.model.AccountItem
import ru.telvoro.ixveren.presentation.model.ActionButtonItem
import ru.telvoro.ixveren.presentation.model.InputAmountItem
import ru.telvoro.ixveren.presentation.model.ManifestItem
import ru.telvoro.ixveren.presentation.model.OpenDetailsItem
import ru.telvoro.ixveren.presentation.model.SectionTitleItem
import ru.telvoro.ixveren.presentation.model.SuggestionsItem
import ru.telvoro.ixveren.presentation.model.ValueDescriptionItem
import ru.telvoro.ixveren.presentation.navigation.Router
import ru.telvoro.uiext.tintDrawable
import ixveRen.FundRepaymentRepositoryImpl
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

internal class FundRedemptionPresenter(
  val fundDetails: FundDetailsEntity,
  val analyticsData: FundFormAnalyticsData,
  router: Router,
  repository: FundRepaymentRepositoryImpl,
  val lanleLioInteractor: LanleLioInteractor,
  resourceManager: ResourceManager,
  private val successScreenActions: SuccessScreenActions,
  private val amplitudeAnalytics: FundAmplitudeAnalytics,
) : FundFormBaseViewModel(FundFormType.REDEMPTION, router, resourceManager, amplitudeAnalytics) {

  /**
   * Exposes the concrete repository passed in through the FundRepaymentRepository interface type.
   */
  val repository: FundRepaymentRepository = repository

  private var userAccount: UserAccountEntity? = null
  private var amount: BigDecimal? = null
  private var amountInput: CharSequence = ""
  internal var userAccounts: List<UserAccountEntity> = emptyList()
  private var accountsByFundId: Map<Long, List<UserAccountEntity>> = emptyMap()
  private var fundAccount: FundAccountEntity? = null
  private var fundAccounts: List<FundAccountEntity> = emptyList()
  /**
   * Holds the last redemption coroutine, so redeemIfPossible can cancel a running sign-and-redeem
   * before it starts another.
   */
  private var job: Job? = null

  init {
    loadInitialData()
  }

  /**
   * The whole remaining share count of the chosen fund account is the upper bound, or zero when no
   * fund account is chosen.
   */
  override fun getMaxAmount(): BigDecimal {
    return fundAccount?.shareLeft ?: ZERO
  }

  /**
   * The lower bound is the fractional part of the remaining shares, for example 12.345 gives 0.345
   * and 3 gives 0.
   */
  override fun getMinAmount(): BigDecimal {
    return fundAccount?.shareLeft?.remainder(BigDecimal.ONE) ?: ZERO
  }

  override fun onRefresh() {
    loadInitialData()
  }

  private fun loadInitialData() {
    // Shows the section-ready state before the requests run, and again on each retry.
    setStateData(SectionReadyState)
    // The same handler covers thrown errors and invalid data, and it passes loadInitialData as the
    // callback, so the error handling can rerun the whole load.
    val onError: (Throwable) -> Unit = { exception ->
      withExceptionMessage(exception) {
        exception.handle(this, this@FundRedemptionPresenter::loadInitialData)
      }
    }
    launchCoroutine(errorHandler(onError = onError, onInvalidData = onError)) {
      // The two async blocks run concurrently; inside this first one the user accounts and then
      // the fund accounts for this fund's id are fetched in sequence, and either call throws when
      // it has no content.
      val userAccountsData = async {
        val ids = fundDetails.fund.id.toString()
        val (userAccountsValue) = lanleLioInteractor
          .getUserAccounts()
          .getContentDataOrThrowExceptionIfNone()
        val fundAccountsData = lanleLioInteractor
          .getFundAccountList(ids)
          .getContentDataOrThrowExceptionIfNone()
          .accounts

        Pair(fundAccountsData, userAccountsValue)
      }
      // A failed default-account request yields null instead of failing the load, so the user
      // account can fall back to the first one in the list.
      val defaultUserAccountData = async {
        lanleLioInteractor
          .getDefaultAccount()
          .getDataOrNull()
          ?.userAccount
      }
      val (fundAccountsValue, userAccountsValue) = userAccountsData.await()
      val defaultAccountValue = defaultUserAccountData.await()

      fundAccounts = fundAccountsValue
      // first() throws when the fund account list is empty, so at least one fund account is needed
      // to reach the screen.
      fundAccount = fundAccounts.first()
      userAccounts = userAccountsValue
      // The default account wins when present; otherwise the first user account is used, which
      // also throws on an empty list.
      userAccount = defaultAccountValue ?: userAccountsValue.first()
      // The amount starts at all the remaining shares, so the form opens as a full redemption.
      amount = fundAccount?.shareLeft

      buildScreenState()
    }
  }

  /**
   * Builds each item afresh from the current fields and publishes them as one content event, so
   * callers only need to update fields and call this method.
   */
  fun buildScreenState() {
    val fundsTitle = SectionTitleItem(
      title = formResourceManager.getString(StringIds.rcfundoperations_pick_fund_account_title)
    )
    val fundAccountValue = AccountItem(
      title = formatFundTitle(fundDetails.fund),
      balance = fundAccount?.shareLeft ?: ZERO,
      currencySymbol = "",
      valueMaxLines = 5,
      icon = resourceManager.getDrawable(ViennaIconIds.vienna_icon_pif)?.tintDrawable(
        color = resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_primary),
      ),
      isArrowActive = accountsByFundId[fundDetails.id].orEmpty().size > 1,
      onItemClick = this@FundRedemptionPresenter::showFundAccountPicking,
    )
    val userAccountTitle = SectionTitleItem(
      title = formResourceManager.getString(StringIds.rcfundoperations_payment_user_account_title)
    )
    val userAccountItem = AccountItem(
      title = userAccount?.let { UiHelpers.formatAccountTitle(it) } ?: "--",
      balance = userAccount?.balance ?: ZERO,
      currencySymbol = userAccount?.currency?.symbol ?: "--",
      icon = resourceManager.getDrawable(ViennaIconIds.vienna_icon_rouble_currency),
      isArrowActive = userAccounts.size > 1,
      onItemClick = this@FundRedemptionPresenter::showUserAccountPicking,
    )
    val amountTitle = formResourceManager.getString(StringIds.rcfundoperations_payment_amount_to_redeem)
    val amountDescription = formResourceManager.getFormattedString(
      StringIds.rcfundoperations_redemption_min_amount_prefix,
      fundAccount?.shareLeft?.remainder(BigDecimal.ONE) ?: ZERO,
    )
    val inputAmount = InputAmountItem(
      title = amountTitle,
      description = amountDescription,
      currency = " ",
      amount = amount,
      amountInput = amountInput,
      isValid = amount?.let { isAmountValid(it) } ?: true,
      onAmountChange = this@FundRedemptionPresenter::updateAmount,
      maxLines = 5,
    )
    val suggestions = SuggestionsItem(
      titleAll = formResourceManager.getString(StringIds.rcfundoperations_payment_suggestion_all),
      onClickAll = this@FundRedemptionPresenter::onClickAllAmount,
      titleHalf = formResourceManager.getString(StringIds.rcfundoperations_payment_suggestion_half),
      onClickHalf = this@FundRedemptionPresenter::setHalfAmount,
    )
    // tax stays null when the fund has no income tax, and listOfNotNull then leaves that row out.
    val tax = fundDetails.fees.incomeTax?.let { tax ->
      ValueDescriptionItem(
        title = formResourceManager.getString(StringIds.rcfundoperations_payment_tax_title),
        value = tax,
      )
    }
    val commission = ValueDescriptionItem(
      title = formResourceManager.getString(StringIds.rcfundoperations_payment_commission_title),
      value = formResourceManager.getString(StringIds.rcfundoperations_average_commission_percent)
    )
    val discountList = OpenDetailsItem(
      title = formResourceManager.getString(StringIds.rcfundoperations_payment_commission_about),
      onClick = this@FundRedemptionPresenter::showTaxDetailInfo,
    )
    val manifest = ManifestItem(
      title = formResourceManager.getString(StringIds.rcfundoperations_payment_redemption_manifest)
    )
    val actionButton = ActionButtonItem(
      title = formResourceManager.getString(StringIds.rcfundoperations_payment_confirm_button_title),
      isEnabled = userAccount != null && fundAccount != null && isAmountValid(amount ?: ZERO),
      onAction = this@FundRedemptionPresenter::redeemIfPossible
    )

    val result = listOfNotNull(
      fundsTitle,
      fundAccountValue,
      userAccountTitle,
      userAccountItem,
      inputAmount,
      suggestions,
      tax,
      commission,
      discountList,
      manifest,
      actionButton
    )

    setStateData(ContentEvent(result))
  }

  /**
   * Keeps both the parsed amount and the raw text the user typed, so the next rebuild hands the
   * same text back to the input item.
   */
  private fun updateAmount(amount: BigDecimal?, amountInput: CharSequence) {
    this.amount = amount
    this.amountInput = amountInput
    buildScreenState()
  }

  private fun onClickAllAmount() {
    amplitudeAnalytics.trackFormOpened(analyticsData)
    amount = fundAccount?.shareLeft ?: ZERO
    // Clears the raw text, so the input item receives only the preset numeric amount.
    amountInput = ""
    buildScreenState()
  }

  // Rounds half of the remaining shares down to a whole number; below one share the whole remainder is used.
  private fun setHalfAmount() {
    val shareLeft = fundAccount?.shareLeft ?: return
    if (shareLeft <= ZERO) {
      amount = ZERO
      amountInput = ""
      buildScreenState()
      return
    }
    // The quotient keeps the scale of shareLeft with HALF_EVEN rounding, so 7.5 gives 3.8 and
    // toInt then gives 3, while 1.6 gives 0.8, which is under one and so selects the full 1.6.
    val divideAmount = shareLeft.divide(BigDecimal(2), RoundingMode.HALF_EVEN)
    if (divideAmount < BigDecimal.ONE) {
      amount = fundAccount?.shareLeft ?: ZERO
      amountInput = ""
      buildScreenState()
      return
    }
    val halfAmountInt = divideAmount.toInt()
    amount = BigDecimal(halfAmountInt)
    amountInput = ""
    buildScreenState()
  }

  private fun redeemIfPossible() {
    val amount = amount
    // Checks the amount again here, because this method can be reached apart from the enabled
    // state of the button.
    if (amount == null || !isAmountValid(amount)) {
      return
    }
    job?.cancel()
    job = launchCoroutine {
      // The key supplied by signForm is passed on as the sign method for the repayment request.
      signForm { key ->
        redeem(
          signMethod = key,
          fundId = fundDetails.fund.id,
        )
      }
    }
  }

  private fun showUserAccountPicking() {
    launchCoroutine {
      val selectedAccount = router.buildUserAccountPickerScreen(
        title = userAccount?.let { UiHelpers.formatAccountTitle(it) }.orEmpty(),
        userAccounts = userAccounts,
        currencies = null,
      ).navigateForResult()

      // A null result leaves the current account unchanged, and the change is tracked only when an
      // account comes back.
      selectedAccount?.userAccount?.let {
        userAccount = it
        amplitudeAnalytics.trackUserAccountChanged(analyticsData)
        buildScreenState()
      }
    }
  }

  private fun showFundAccountPicking() {
    launchCoroutine {
      val result = router.buildAgreementPickerScreen(
        title = formatFundTitle(fundDetails.fund),
        accounts = accountsByFundId[fundDetails.id].orEmpty(),
      ).navigateForResult()
      // The fund account is matched by comparing its unique fund id with the agreement number.
      // When nothing matches, fundAccount becomes null, which sets the max and min amounts to zero
      // and disables the confirm button.
      result?.agreement?.let { selectedAgreement ->
        fundAccount = fundAccounts.find { account ->
          account.uniqueFundId == selectedAgreement.number
        }
        amplitudeAnalytics.trackFundAccountChanged(analyticsData)
        buildScreenState()
      }
    }
  }

  /**
   * Shows the fund's main commission description in a cancelable information screen and expects no
   * result back.
   */
  private fun showTaxDetailInfo() {
    launchCoroutine {
      router.buildInformationScreen(
        text = fundDetails.fees.mainCommissionDescription,
        buttonTitle = resourceManager.getString(StringIds.rcfundoperations_button_close_title),
        title = resourceManager.getString(StringIds.rcfundoperations_payment_commission_about),
        isCancelable = true,
      ).navigate()
    }
  }

  private suspend fun redeem(
    signMethod: String,
    fundId: Long,
  ) {
    // Replaces the form with the section-ready state for the duration of the request; each handled
    // result below rebuilds the form, but any other result type leaves it in this state.
    setStateData(SectionReadyState)
    amplitudeAnalytics.trackAmountChanged(analyticsData, amount)

    when (val result = repository.fetchRepaymentStatus(fundId, signMethod)) {
      is OtpConfirmationResult.Success -> {
        buildScreenState()
        val successData = result.successScreenParams
        // The success screen opens only when the result carries screen parameters; the form is
        // rebuilt either way.
        successData?.let { successScreenActions.showSuccessScreen(it) }
        amplitudeAnalytics.trackLimitReached(analyticsData, amount)
      }
      is OtpConfirmationResult.Failed -> {
        buildScreenState()
        // A failure only rebuilds the form and logs the cause, so the user stays on the form with
        // the same inputs.
        Logger.d(result.cause)
      }
      is OtpConfirmationResult.Cancelled -> {
        buildScreenState()
      }
      else -> Unit
    }
  }
}
