/*
 * Runs one of many unrelated suspend actions, chosen by an integer variant, for screens such as
 * account settings, mortgage, deposit details, card blocking, quotes and text blinking. The two
 * captured arguments are cast to whatever each branch expects, so a variant only works with
 * arguments of the matching types. A wrong pairing fails at the first cast. Most branches finish
 * with Unit; variants 20 and 26 return a repository result instead. Any variant that is not 0 to
 * 28 falls into the paging branch.
 */
package accountsettings

import collections.StableList
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.j3_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.e1_2
import androidx.lifecycle.viewModelScope
import androidx.navigation3.scene.OverlayScene
import androidx.paging.l1_2
import androidx.paging.x1_2
import animation.AnimatedValue
import animation.AnimationSpecs
import app.bridge3.SelectorFlow
import dalrarel.FrameCallbacks
import dalrarel.details.QuoteDetailsEmitentDescriptionViewModel
import dalrarel.details.QuoteDetailsViewModel
import app.cardblock.ui2.CardBlockViewModel
import app.cardblock.ui2.DorviDorBlockViewModel
import carddetails.CardDetailsViewModel
import carddetails.CashbackUpdateBlock
import app.screens.CardActionEvent
import carddetailsmodel.CardDetailsState
import collectors.ForwardingCollector
import coroutineutils.JobWaiting
import coroutineutils.Suspensions
import dates.DateFormatting
import deposit.details.DepositDetailsViewModel
import depositres.R
import events.EventFactory
import app.combine.ChannelSendingCollector
import app.combine.FlowTransform
import flowutils.EventFlow
import flowutils.FlowBuilder
import flowutils.FlowLaunchers
import app.flow.SendCollector
import flowutils.TransformedFlow
import fund.redemption.form.FundAccountCollector
import fund.redemption.form.FundRedemptionPresenter
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.sylefen.SyleFenRequestViewModel
import mortgage.AuthFlowHandler
import mortgage.MortgageDealViewModel
import mortgage.viewmodel.MortgageTermSelectionViewModel
import mortgage.viewmodel.RequestCommentViewModel
import numbers.BigDecimals
import pager.PagerController
import pagingbridge.PagingCollector
import teldara.YearMonthHolder
import productflow.ProductFlowBlock
import app.emit.model.ProductFlowHolder
import reducers.SharingAdapter
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.cardblockV2.presentation.model.CcBlockModel
import ru.telvoro.cardblockV2.presentation.model.RetentionModel
import ru.telvoro.depositdetails.domain.entity.DepositDetailsEntity
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState.Content.AboutDepositModel.AboutItemModel
import ru.telvoro.sylefen.presentation.model.ClientModel
import ru.telvoro.sybeza.domain.entity.FallbackOpenFromEntity
import ru.telvoro.sybeza.domain.entity.RequestCommentEntity
import ru.telvoro.teldara.domain.entity.YearMonthSerializer
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.uiext.AmountFormatter
import ru.telvoro.uiext.CurrencySymbols
import app.tasks.C2BSberQrViewModel
import app.strategy.details.EldaDexPresenter
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyContent
import text.Strings
import app.defender.TransactionConfirmInteractorImpl
import app.bridge.EnsureSynchronizedTask
import uistate.FlowProducerHolder
import uistate.NotifierHolder
import uistate.PagingHost
import vienna.R as ViennaR
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.coroutines.coroutineContext

/**
 * Holds no mutable state: an instance runs the same branch on every call, and because it
 * implements a suspend one-argument function type it can be passed wherever such a lambda is
 * expected.
 */
class ActionAdapterK(
    private val arg0: Any?,
    private val arg1: Any?,
    private val variant: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves arg0 null, which suits variants that read only arg1 (3, 9, 13, 14, 17, 22, 24, 25,
     * 26) and variant 28, where a null arg0 just skips the job wait; any other variant fails on
     * its arg0 cast.
     */
    constructor(arg1: Any?, variant: Int) : this(null, arg1, variant)

    // Variants 17, 22, 24 and 26 work on the receiver they are invoked with.
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch suspends until its work is done, then drops to the shared return Unit at the
        // end unless it returns earlier.
        when (variant) {
            0 -> {
                val viewModel = arg0 as AccountSettingsViewModel
                val state = arg1 as AccountSettingsState
                // The email is sent only when isEmailEnabled is true, otherwise null; if the
                // update throws, the event and both closes are skipped and the screen stays open.
                viewModel.accountRepository.updateAccount(state.accountId, if (state.isEmailEnabled) state.email else null)
                viewModel.perform(EventFactory(23))
                viewModel.router.close()
                viewModel.bradeVo.close()
            }

            1 -> {
                val viewModel = arg0 as RefreshViewModel
                val state = arg1 as AccountSettingsState
                // Saves the account the same way as variant 0, but navigates back and closes
                // source, with no event.
                viewModel.accountRepository.updateAccount(state.accountId, if (state.isEmailEnabled) state.email else null)
                viewModel.router.back()
                viewModel.source.close()
            }

            2 -> {
                val scene = arg0 as OverlayScene<*>
                // onRemove runs before the scene leaves the list; remove matches by equality and
                // does nothing if the scene is already gone.
                scene.onRemove()
                (arg1 as SnapshotStateList<Any?>).remove(scene)
            }

            3 -> {
                val viewModel = arg1 as MortgageDealViewModel
                val dealNumber = viewModel.dealNumber
                val repository = viewModel.repository
                // The deal info and the documents are loaded one after the other, the second
                // request starting only after the first returns.
                val dealInfo = repository.loadDealInfo(dealNumber)
                val documents = repository.loadDocuments(dealNumber)
                // Both results go to the mapper as a single Pair, and the mapped model is then
                // passed through j3_2 before updateState.
                val model = viewModel.mapper.map(Pair(dealInfo, documents))
                viewModel.updateState(j3_2(model, 22))
            }

            4 -> {
                val handler = arg0 as AuthFlowHandler
                // Mirrors variant 5 but through the handler's own repository and openUrl rather
                // than openExternalUrl.
                val fallbackUrl = handler.repository.openFallbackApplication(arg1 as FallbackOpenFromEntity)
                handler.router.openUrl(fallbackUrl.url)
            }

            5 -> {
                val viewModel = arg0 as MortgageTermSelectionViewModel
                // The fallback application is opened first; the URL it returns is only then handed
                // to the router.
                val fallbackUrl = viewModel.loanApplicationRepository.openFallbackApplication(arg1 as FallbackOpenFromEntity)
                viewModel.router.openExternalUrl(fallbackUrl.url)
            }

            6 -> {
                val viewModel = arg0 as RequestCommentViewModel
                // The argument is nullable, so a missing comment reaches the branch as null.
                val comment = arg1 as String?
                viewModel.loanApplicationRepository.addRequestComment(
                    viewModel.appNumber,
                    RequestCommentEntity(if (comment == null || comment.length == 0) null else comment)
                )
                // Runs only after the comment has been saved, so a failed save leaves the screen
                // open.
                viewModel.router.closeWithResult(null)
            }

            7 -> {
                val pager = arg1 as PagerController
                val targetPage = (arg0 as ProfilingSurveyContent).targetPage
                // When the pager is already on the target page, nothing animates.
                if (targetPage != pager.currentPage()) {
                    // Moving forward waits before scrolling
                    val spec = AnimationSpecs.tween(300, if (targetPage > pager.currentPage()) 400 else 0)
                    pager.animateToPage(targetPage, spec)
                }
            }

            8 -> {
                val holder = arg0 as ProductFlowHolder
                // Suspends until the product flow completes, forwarding each value into the
                // AnimatedValue through the collector.
                FlowBuilder(ProductFlowBlock(holder, null, 1)).collect(ForwardingCollector(arg1 as AnimatedValue, 4))
            }

            9 -> {
                val holder = arg1 as YearMonthHolder
                // The date in the holder's params is turned into the period string with
                // YearMonthSerializer's formatter before the benefit request.
                val period = holder.params.date.format(YearMonthSerializer.formatter)
                val benefits = holder.repository.fetchBenefit(period)
                // The fetched benefits reach state only through SharingAdapter, which also
                // receives the holder itself.
                holder.updateState(SharingAdapter(19, holder, benefits))
            }

            10 -> {
                val viewModel = arg0 as CardDetailsViewModel
                // The action is handled with the card as it is in state at this moment.
                viewModel.actionHandler.handleAction(
                    (arg1 as CardActionEvent).cardAction,
                    (viewModel.stateData as CardDetailsState).card,
                    viewModel.cardId
                )
                // The balance is read after handleAction, from whatever state holds then; a null
                // balance becomes 0.0.
                val balance = (viewModel.stateData as CardDetailsState).card.balance ?: 0.0
                // The previous cashback job is cancelled before a new one starts, so repeated
                // actions do not pile up collectors here.
                viewModel.cashbackJob?.cancel(null)
                val updates = viewModel.productsInteractor.observeUpdates()
                // The new job runs in viewModelScope and outlives this call, which returns right
                // after launching it.
                viewModel.cashbackJob = FlowLaunchers.launchIn(
                    TransformedFlow(updates, CashbackUpdateBlock(viewModel, balance, null), 1),
                    viewModel.viewModelScope
                )
            }

            11 -> {
                val viewModel = arg0 as SyleFenRequestViewModel
                // Hands the selected client to clientModels; the call suspends if emit does.
                viewModel.clientModels.emit(arg1 as ClientModel)
            }

            12 -> {
                val presenter = arg0 as EldaDexPresenter
                val params = presenter.strategyParams
                val strategy = arg1 as StrategyEntity
                // Id, type, title and currency come from the chosen strategy, while accountId
                // comes from the presenter's own params.
                presenter.actions.openStrategyOperation(
                    StrategyOperationParams(
                        id = strategy.id,
                        type = strategy.type,
                        title = strategy.title,
                        accountId = params.accountId,
                        currency = strategy.currency
                    ),
                    strategy.hasContracts,
                    params.isOpenedFromPortfolio
                )
                // Tracks true when there is no portfolioId and false otherwise.
                presenter.analytics.track(params.portfolioId == null)
            }

            13 -> {
                val viewModel = arg1 as DepositDetailsViewModel
                // The details are stored on the view model before mapping, so other code can read
                // them; a null result makes requireNotNull throw and no state is set.
                viewModel.details = viewModel.repository.getDepositDetails(viewModel.depositId)
                val mapper = viewModel.mapper
                val details = requireNotNull(viewModel.details)
                val amount = details.balance.amount
                // The balance is shown with the display symbol of the balance currency; the other
                // amounts below use the same currency.
                val balanceText = AmountFormatter.formatAmount(
                    CurrencySymbols.toDisplaySymbol(Currency.Name.getCurrencySymbolById(details.balance.currency)),
                    amount, 2, false
                )
                val productName = details.productName
                // The interest rate is rounded HALF_UP, passed through stripZeros and then given a
                // trailing "%".
                val rateText = Strings.concat(
                    AmountFormatter.stripZeros(
                        AmountFormatter.formatDecimal(details.interestRate, 2, RoundingMode.HALF_UP, null, null, null, false)
                    ),
                    "%"
                )
                val resourceManager = mapper.resourceManager
                val moneyOnChart = resourceManager.getString(R.string.deposit_details_money_on_chart)
                val replenish = resourceManager.getString(R.string.deposit_details_replenish)
                // The replenish label is set only when replenishment is enabled, otherwise it is
                // null.
                val replenishAction = if (details.isReplenishmentEnabled) replenish else null
                val transfer = resourceManager.getString(R.string.deposit_details_transfer)
                // The transfer label depends on withdrawal being enabled in the same way.
                val transferAction = if (details.isWithdrawalEnabled) transfer else null
                val depositInfo = DepositDetailsState.Content.DepositInfoModel(
                    balanceText, productName, rateText, moneyOnChart, replenishAction, transferAction
                )

                val aboutTitle = resourceManager.getString(R.string.deposit_details_about_deposit)
                val openDate = details.openDate
                val closeDate = details.closeDate
                // abs makes the term length independent of argument order.
                val totalDays = Math.abs(ChronoUnit.DAYS.between(closeDate, openDate))
                // Share of the deposit term that has already passed
                val progress = (totalDays - LocalDate.now().until(closeDate, ChronoUnit.DAYS)).toFloat() / totalDays
                val prolongationText = resourceManager.getFormattedString(
                    R.string.deposit_details_prolongation_date,
                    DateFormatting.format(details.closeDate)
                )
                // The days text names either the prolongation or the end date, depending on
                // isProlongationEnabled.
                val daysTextId = if (details.isProlongationEnabled) R.string.deposit_details_days_until_prolongation
                else R.string.deposit_details_days_until_end_day
                // The plural form is chosen from the whole number of days between today and
                // closeDate.
                val daysLeft = resourceManager.getQuantityString(
                    R.plurals.deposit_details_days_plural,
                    LocalDate.now().until(details.closeDate, ChronoUnit.DAYS).toInt()
                )
                val daysText = resourceManager.getFormattedString(daysTextId, daysLeft)

                val openedTitle = resourceManager.getString(R.string.deposit_details_deposit_opened_title)
                val openedDate = DateFormatting.format(details.openDate)
                val openedItem = AboutItemModel(openedTitle, openedDate)
                val initialSumTitle = resourceManager.getString(R.string.deposit_details_initial_sum)
                val initialSum = AmountFormatter.formatAmount(
                    CurrencySymbols.toDisplaySymbol(Currency.Name.getCurrencySymbolById(details.balance.currency)),
                    details.openSum, 2, false
                )
                // The list always opens with the open date and then the initial sum.
                var aboutItems = listOf(openedItem, AboutItemModel(initialSumTitle, initialSum))
                // For MONTHLY accrual an income row follows; its title depends on capitalisation.
                if (details.interestAccrualMethod == DepositDetailsEntity.InterestAccrualMethod.MONTHLY) {
                    val incomeTitle = if (details.isCapitalized) resourceManager.getString(R.string.deposit_details_accumulated_income)
                    else resourceManager.getString(R.string.deposit_details_received_income)
                    val income = AmountFormatter.formatAmount(
                        CurrencySymbols.toDisplaySymbol(Currency.Name.getCurrencySymbolById(details.balance.currency)),
                        BigDecimals.orZero(details.accruedInterest), 2, false
                    )
                    aboutItems = aboutItems + AboutItemModel(incomeTitle, income)
                }
                val endSumTitle = resourceManager.getString(R.string.deposit_details_end_date_sum)
                val endSum = AmountFormatter.formatAmount(
                    CurrencySymbols.toDisplaySymbol(Currency.Name.getCurrencySymbolById(details.balance.currency)),
                    details.maturitySum, 2, false
                )
                // The maturity sum always comes after the optional income row.
                aboutItems = aboutItems + AboutItemModel(endSumTitle, endSum)
                // MONTHLY deposits also get a row saying whether income goes to the deposit
                // (capitalised) or to an account.
                if (details.interestAccrualMethod == DepositDetailsEntity.InterestAccrualMethod.MONTHLY) {
                    val transferTypeTitle = resourceManager.getString(R.string.deposit_details_income_transfer_type)
                    val transferType = if (details.isCapitalized)
                        resourceManager.getString(R.string.deposit_details_income_transfer_monthly_on_deposit)
                    else resourceManager.getString(R.string.deposit_details_income_transfer_monthly_on_account)
                    aboutItems = aboutItems + AboutItemModel(transferTypeTitle, transferType)
                }
                // Added only when both withdrawal and replenishment are disabled; a capitalised
                // MONTHLY deposit with both disabled ends up with 6 rows.
                if (!details.isWithdrawalEnabled && !details.isReplenishmentEnabled) {
                    val operationsTitle = resourceManager.getString(R.string.deposit_details_replenish_and_withdraw)
                    val operationsUnavailable = resourceManager.getString(R.string.deposit_details_replenish_and_withdraw_unavailable)
                    aboutItems = aboutItems + AboutItemModel(operationsTitle, operationsUnavailable)
                }
                val aboutDeposit = DepositDetailsState.Content.AboutDepositModel(
                    aboutTitle, progress, prolongationText, daysText, StableList(aboutItems)
                )

                val actionsTitle = resourceManager.getString(R.string.deposit_details_deposit_actions)
                val closeTitle = resourceManager.getString(R.string.deposit_details_action_close_deposit)
                // The close-deposit action is the only action and is always present.
                val actions = arrayOf(
                    DepositDetailsState.Content.DepositActionsModel.ActionModel(
                        DepositDetailsState.Content.DepositActionsModel.ActionTypeModel.CloseDeposit,
                        closeTitle,
                        ViennaR.drawable.vienna_icon_closecancelx
                    )
                ).asList()
                val depositActions = DepositDetailsState.Content.DepositActionsModel(actionsTitle, StableList(actions))
                // Replaces the whole content state at once, so the three sections always change
                // together.
                viewModel.updateState(DepositDetailsState.Content(depositInfo, aboutDeposit, depositActions))
            }

            14 -> {
                val viewModel = arg1 as DepositDetailsViewModel
                // The current amount is fetched once, before balance updates start.
                val currentAmount = viewModel.fetchCurrentAmount()
                // Suspends for as long as the balance update flow runs, handing each update to
                // l1_2 together with the view model and that starting amount.
                viewModel.balanceUpdates.observe().collect(l1_2(12, viewModel, currentAmount))
            }

            15 -> {
                val viewModel = arg0 as C2BSberQrViewModel
                // indexOf matches by equality; an account that is not in the list passes -1.
                viewModel.a2AActions.selectAccount(viewModel.accounts.indexOf(arg1 as AccountUiModel))
            }

            16 -> {
                val viewModel = arg0 as C2BSberQrViewModel
                val params = arg1 as SuccessScreenParams
                val content = params.content
                val currentIcon = params.content.icon
                // Only URL icons are kept, with a default status icon
                val icon = if (currentIcon is SuccessScreenParams.ContentIcon.IconUrlContentIcon) {
                    SuccessScreenParams.ContentIcon.IconUrlContentIcon(
                        currentIcon.iconUrl,
                        SuccessScreenParams.ContentIcon.StatusIcon.IconResIdStatusIcon()
                    )
                } else {
                    null
                }
                // topInfo, the back-click strategy, banner and theme are kept, while the visual
                // content is always the CONVEYOR animation.
                val mappedParams = SuccessScreenParams(
                    content.copy(icon = icon),
                    params.topInfo,
                    SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                        SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR
                    ),
                    params.backClickFinishStrategy,
                    params.banner,
                    params.forceDarkTheme
                )
                viewModel.successScreenActions.openSuccessScreen(mappedParams)
            }

            17 -> {
                val presenter = arg1 as FundRedemptionPresenter
                val scope = receiver as CoroutineScope
                // Suspends until loading ends; the receiver scope is handed to the collector along
                // with the presenter.
                presenter.repository.loadData(presenter.userAccounts).collect(FundAccountCollector(presenter, scope, 1))
            }

            18 -> {
                val viewModel = arg0 as CardBlockViewModel
                val account = viewModel.productActions.getAccount((arg1 as Card).accountId)
                // Loading is turned off before the block reasons are requested.
                viewModel.router.setLoading(false)
                // Exactly one card gives "plasticDebit"; a null account, a null card list, or 0 or
                // 2 and more cards give "plastic".
                if (account?.cards?.size == 1) {
                    viewModel.productType = "plasticDebit"
                    viewModel.loadBlockReasons("plasticDebit")
                } else {
                    viewModel.productType = "plastic"
                    viewModel.loadBlockReasons("plastic")
                }
            }

            19 -> {
                val card = arg1 as Card
                val viewModel = arg0 as DorviDorBlockViewModel
                val router = viewModel.router
                // A missing account or credit info sends a null agreementId.
                val status = viewModel.interactor.getAccountCloseStatus(
                    card.account.cba,
                    card.originSystem,
                    viewModel.account?.creditInfo?.agreementId
                )
                // Both loading calls run before the branch, so loading is cleared in either
                // outcome.
                router.setLoading(false)
                router.hideLoading()
                // A null status or a null code falls back to the default block.
                if (status == null || status.code == null) {
                    viewModel.showDefaultBlock()
                } else {
                    val code = requireNotNull(status.code)
                    // A missing status value becomes "", and the retention model is built with
                    // false.
                    viewModel.openRetention(CcBlockModel(code, status.value ?: "", RetentionModel(false)), card, false)
                }
            }

            20 -> {
                val interactor = arg0 as TransactionConfirmInteractorImpl
                // The only branch besides 26 that returns something other than Unit; the check
                // result is returned as is.
                return interactor.contactsRepository.checkAmount(arg1 as String)
            }

            21 -> {
                val target = arg0 as e1_2
                // Both coordinates packed into one long
                val packed = (target.o.toRawBits().toLong() shl 32) or (target.p.toRawBits().toLong() and 0xffffffffL)
                (arg1 as AnimatedValue).animateTo(Offset(packed), AnimationSpecs.spring(0.7f))
            }

            22 -> {
                (arg1 as FlowTransform).collectInto(receiver as FlowCollector<Any?>)
            }

            23 -> {
                (arg0 as Flow<Any?>).collect(arg1 as ChannelSendingCollector)
            }

            24 -> {
                (arg1 as SelectorFlow).collect(SendCollector(receiver as ProducerScope<Any?>, 1))
            }

            25 -> {
                val viewModel = arg1 as QuoteDetailsEmitentDescriptionViewModel
                val repository = viewModel.repository
                // The security status is loaded before paging starts, and every page is collected
                // together with it.
                val description = repository.loadSecurityStatus(viewModel.isin)
                repository.getPagedQuotes(viewModel.securityId).collect(l1_2(16, viewModel, description))
            }

            26 -> {
                val viewModel = arg1 as QuoteDetailsViewModel
                val scope = receiver as CoroutineScope
                // Both codes are read from the current state when the call starts.
                val classCode = (viewModel.stateData as QuoteDetailsState).securityId.classCode
                val instrumentCode = (viewModel.stateData as QuoteDetailsState).securityId.instrumentCode
                // The receiver scope is passed on to the repository, and the loaded details are
                // returned directly.
                return viewModel.quotesRepository.loadQuoteDetails(classCode, instrumentCode, scope)
            }

            27 -> {
                // Runs before the flow lookup, so it happens even when there is no flow.
                b1_2.a(coroutineContext).h(a1_2(0, FrameCallbacks(14)))
                // A null flow ends the call with Unit and nothing is collected.
                val flow = (arg0 as FlowProducerHolder).flow() ?: return Unit
                EventFlow.collectEvents(flow as EventFlow, ForwardingCollector(arg1 as NotifierHolder, 10))
            }

            28 -> {
                val task = arg1 as EnsureSynchronizedTask
                val job = arg0 as Job?
                if (job != null) {
                    // When a previous job is given, the blink waits for it to finish; with null it
                    // starts at once.
                    JobWaiting.join(job)
                }
                try {
                    (task.alpha as MutableFloatState).floatValue = 1.0f
                    // Without blinking, alpha stays at 1 while awaitForever holds the coroutine.
                    if (!task.isBlinking) {
                        Suspensions.awaitForever()
                    }
                    // Blink every 500 ms until cancelled
                    while (true) {
                        // Each cycle is 500 ms at 0 and then 500 ms at 1.
                        Suspensions.pause(500L)
                        (task.alpha as MutableFloatState).floatValue = 0.0f
                        Suspensions.pause(500L)
                        (task.alpha as MutableFloatState).floatValue = 1.0f
                    }
                } finally {
                    (task.alpha as MutableFloatState).floatValue = 0.0f
                }
            }

            else -> {
                // The fallback for every variant that no other branch matches.
                PagingCollector.collectPages(arg0 as PagingHost, arg1 as x1_2)
            }
        }
        // The shared result of every branch that does not return earlier.
        return Unit
    }
}
