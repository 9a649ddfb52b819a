/*
 * Runs a suspend routine on one object, selected by an integer code: each kind from 0 to 28 casts
 * target to a particular view model, node, downloader or controller and calls one loading,
 * collecting, navigation or gesture routine on it, and every other kind treats target as a
 * PressGestureNode. Because the class implements suspend (Any?) -> Any?, an instance can be passed
 * wherever such a lambda is expected, and the argument is never read. Kinds that collect a flow do
 * not return until that flow completes or the coroutine is cancelled. Most branches return Unit,
 * while kinds 5, 8 and 27 return the result of their last call.
 */
package app.address

import zaldelia.RenameAccountViewModel
import account.details.ui.AccountDetailsStrings
import meldalia.replenishment.MeldaLiaWidgetViewModel
import meldalia.replenishment.ProductsViewModel
import meldalia.replenishment.RoundingReplenishmentViewModel
import bankaccounts.BankAccountsRefresher
import ui.cells.DescriptionItem
import cells.FooterItem
import ui.cells.LegalInfoButtonItem
import ru.telvoro.ixveren.presentation.model.SectionTitleItem
import collectors.StateCollector
import com.bumptech.glide.c_2
import commonres.CommonStrings
import coroutinesext.SuspendAction
import events.EventsCollector
import broker.EventsViewModel
import app.amount2.FastPayWarningViewModel
import feedback.viewmodel.CommentViewModel
import feedback.viewmodel.FeedbackWidgetViewModel
import files.FileDirs
import flowext.FlowExtensions
import app.core.viewevent.IxroLorViewModel
import ixrolor.SignDocumentData
import fundres.BrineZoStrings
import gestures.LongPressNode
import gestures.PressGestureNode
import locals.CompositionLocals
import nodelocals.NodeLocals
import passport.PassportFormViewModel
import app.passport.scanner.MiteBexViewModel
import app.privilege.gifts.GiftViewModel
import app.privilege.gifts.MainInfoViewModel
import app.privilege.gifts.TasksViewModel
import dalrarel.details.QuoteDetailsViewModel
import app.broker.notes.RepositDisableWarningViewModel
import app.broker.notes.RepositOnboardingViewModel
import screenstate.ContentState
import screenstate.ScreenState
import search.SearchController
import search.SearchQueryCollector
import selection.TextSelectionHandler
import sopd.SopdDownloader
import ui.spacing.VerticalSpaceItem
import statereducers.StateReducer
import storefront2.StorefrontStrings
import app.dispatch2.StrategyItem
import dordelia.strategy.StrategyListViewModel
import app.mvvm.events.SubscriptionViewModel
import core.mvvm.events.SuccessOperationViewModel
import utils.SharedUtils
import widget.WidgetStateObserver
import widget.WidgetViewModel
import widgetcollectors.WidgetStateCollector

import kotlinx.coroutines.delay

import retrofit2.HttpException

import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.successoperation.SuccessOperationEvents
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.feedback.domain.entity.ResolutionType
import ru.telvoro.feedback.domain.entity.SurveyResultEntity
import ru.telvoro.talsara.presentation.model.state.XSellProductsState
import ru.telvoro.uiext.Spacing

/**
 * Runs one of several coroutine bodies, chosen by [kind], against [target].
 */
class StateMachineLambda(
    val target: Any,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * The target must match the type cast in the chosen branch, or the as-cast throws
     * ClassCastException before any work starts. Exceptions from the called repositories and
     * interactors are not caught, so any steps after a failing call in the same branch are
     * skipped.
     */
    override suspend fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as ProductOrderViewModel).load()
                Unit
            }
            1 -> {
                val viewModel = target as XSellProductsViewModel
                // Each loaded product is converted by the view model's mapper, keeping the
                // loader's order, and the whole list replaces the state in one update.
                val products = viewModel.productsLoader.getProducts()
                val list = products.map { viewModel.mapper.map(it) }
                viewModel.updateState(XSellProductsState(list, false, null))
                Unit
            }
            2 -> {
                val viewModel = target as SubscriptionViewModel
                // collect suspends here for as long as the interactor's flow stays active, so this
                // branch usually ends only on cancellation.
                viewModel.interactor.observe().collect(StateCollector(viewModel, 11))
                Unit
            }
            3 -> {
                val viewModel = target as IxroLorViewModel
                val params = viewModel.params
                val resourceManager = viewModel.resourceManager
                val refillInfo = viewModel.repository.getRefillInfo(params.fundId, params.linkId)
                // The signing URL is formatted from the client id and the operationId returned by
                // getRefillInfo, so it cannot be built until the refill info has loaded.
                val torvaVoUrl = resourceManager.getStringFormatted(
                    CommonStrings.rcapitalcommon_account_sign_docs_url,
                    viewModel.sessionProvider.getClientId(),
                    refillInfo.operationId,
                )
                val data = SignDocumentData(
                    resourceManager.getString(BrineZoStrings.rcfundoperations_sign_agreement_title),
                    resourceManager.getString(BrineZoStrings.rcfundoperations_sign_document_title),
                    torvaVoUrl,
                    refillInfo,
                )
                // The data is wrapped in Result.success; a failure from getRefillInfo propagates
                // out of invoke instead of reaching the state.
                viewModel.updateState(ScreenState(ContentState(Result.success(data))))
                Unit
            }
            4 -> {
                val viewModel = target as EventsViewModel
                viewModel.eventSource.events().collect(EventsCollector(viewModel))
                Unit
            }
            5 -> {
                val downloader = target as SopdDownloader
                val response = downloader.api.getSopd()
                // Retrofit treats only 2xx codes as successful, so any other status stops here
                // with an HttpException before anything is written to disk.
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                // A successful response with a null body fails with IllegalArgumentException
                // rather than saving an empty file.
                val responseBody = requireNotNull(response.body())
                SharedUtils.saveResponseBody(
                    FileDirs.documentsDir(downloader.contextHolder.context),
                    "sopd_file_name",
                    "pdf",
                    responseBody,
                )
            }
            6 -> {
                val viewModel = target as RenameAccountViewModel
                val router = viewModel.router
                // The stored name is trimmed before sending, so "  Savings " is renamed to
                // "Savings".
                val name = viewModel.stateData.name.trim()
                viewModel.interactor.renameAccount(viewModel.accountId, name)
                // Navigation, the success message, the accounts refresh and the state reset run
                // only after renameAccount returns, so a failed rename leaves the screen open.
                router.back()
                router.showSuccessMessage(
                    viewModel.resourceManager.getString(AccountDetailsStrings.brimemex_rename_account_success_message)
                )
                viewModel.accountsRefresher.refresh()
                viewModel.updateState(StateReducer(24))
                Unit
            }
            7 -> {
                val viewModel = target as RepositDisableWarningViewModel
                viewModel.interactor.disable()
                // The screen closes only after disable() returns without throwing.
                viewModel.router.close()
                Unit
            }
            8 -> {
                (target as RepositOnboardingViewModel).messagesActions.readNote(BriviNexIds.REPOSIT)
            }
            9 -> {
                // The SCREEN_SHOWN event is emitted 500 ms after the coroutine starts; cancelling
                // the coroutine during that wait means it is never emitted.
                delay(500L)
                (target as SuccessOperationViewModel).eventBus.events.emit(SuccessOperationEvents.SCREEN_SHOWN)
                Unit
            }
            10 -> {
                val handler = target as TextSelectionHandler
                val pair = handler.getSelectedTextWithRange()
                // When nothing is selected the pair is null and no behavior runs; a null
                // selectionBehaviors is skipped in the same way.
                if (pair != null) {
                    val (text, range) = pair
                    handler.selectionBehaviors?.a(text, range)
                }
                Unit
            }
            11 -> {
                val viewModel = target as WidgetViewModel
                FlowExtensions.asReadonly(viewModel.stateHolder.state).source.collect(WidgetStateObserver(viewModel))
                Unit
            }
            12 -> {
                val viewModel = target as StrategyListViewModel
                val strategies = viewModel.strategiesRepository.getStrategies(viewModel.strategyType)
                // The list is built in a fixed order: title, S1 space, subtitle, S4 space, one
                // StrategyItem per strategy, legal info button, footer, S12 space. With three
                // strategies that gives 4 + 3 + 3 = 10 items.
                val items = ArrayList<DelegateAdapter.ItemType>()
                val resourceManager = viewModel.resourceManager
                items.addAll(
                    listOf(
                        SectionTitleItem(resourceManager.getString(StorefrontStrings.dordelia_item_strategy_list_title)),
                        VerticalSpaceItem(Spacing.S1),
                        DescriptionItem(resourceManager.getString(StorefrontStrings.dordelia_item_strategy_list_subtitle)),
                        VerticalSpaceItem(Spacing.S4),
                    )
                )
                items.addAll(strategies.map { StrategyItem(it) })
                items.add(LegalInfoButtonItem)
                items.add(FooterItem(null))
                items.add(VerticalSpaceItem(Spacing.S12))
                viewModel.updateState(ScreenState(ContentState(Result.success(items))))
                // Analytics is sent after the state update and receives the strategy titles in
                // repository order.
                viewModel.analytics.trackStrategiesShown(viewModel.source, strategies.map { it.title })
                Unit
            }
            13 -> {
                val viewModel = target as FastPayWarningViewModel
                // The confirm event is tracked before confirmWarning runs, so it is recorded even
                // if confirming then fails and the screen stays open.
                viewModel.analytics.trackConfirm(viewModel.screenName)
                viewModel.fastpayRepository.confirmWarning()
                viewModel.router.close()
                Unit
            }
            14 -> {
                (target as BankAccountsRefresher).repository.refreshAccounts()
                Unit
            }
            15 -> {
                val viewModel = target as PassportFormViewModel
                // The query state is turned into a flow and passed through c_2.w with 400 before
                // collection; the collector is a StateCollector with code 17.
                c_2.w(FlowExtensions.asFlow(viewModel.queryState), 400L).collect(StateCollector(viewModel, 17))
                Unit
            }
            16 -> {
                val viewModel = target as MiteBexViewModel
                // Reading starts with the recognition type taken from the screen arguments.
                viewModel.evreZo.startReading(viewModel.args.recognitionType)
                Unit
            }
            17 -> {
                val viewModel = target as MeldaLiaWidgetViewModel
                viewModel.interactor.hideWidget(viewModel.accountId)
                Unit
            }
            18 -> {
                val viewModel = target as ProductsViewModel
                // Kinds 18 and 19 run the same collection code on different view models and differ
                // only in the code passed to WidgetStateCollector, 4 or 5.
                viewModel.widgetStates.observe().source.collect(WidgetStateCollector(viewModel, 4))
                Unit
            }
            19 -> {
                val viewModel = target as RoundingReplenishmentViewModel
                viewModel.widgetStates.observe().source.collect(WidgetStateCollector(viewModel, 5))
                Unit
            }
            20 -> {
                val viewModel = target as CommentViewModel
                // The comment is trimmed before sending, and the screen closes only after
                // sendComment returns.
                viewModel.repository.sendComment(viewModel.stateData.comment.trim())
                viewModel.router.close()
                Unit
            }
            21 -> {
                val viewModel = target as FeedbackWidgetViewModel
                // When no survey is loaded, a result marked INCOMPLETED is still sent, using the
                // fallback id.
                val result = SurveyResultEntity(viewModel.survey?.id ?: "", ResolutionType.INCOMPLETED)
                viewModel.surveyRepository.sendResult(result)
                Unit
            }
            22 -> {
                val viewModel = target as QuoteDetailsViewModel
                viewModel.chartInteractor.observeChart().collect(StateCollector(viewModel, 19))
                Unit
            }
            23 -> {
                val viewModel = target as GiftViewModel
                // A missing giftId throws IllegalArgumentException before any request is made.
                val giftId = requireNotNull(viewModel.args.giftId)
                val gift = viewModel.interactor.getGift(giftId)
                viewModel.showGift(gift)
                Unit
            }
            24 -> {
                (target as TasksViewModel).interactor.refreshTasks()
                Unit
            }
            25 -> {
                val viewModel = target as MainInfoViewModel
                // Exactly one of the two load paths runs, chosen when the coroutine runs rather
                // than when this object is constructed.
                if (viewModel.featureToggles.isEnabled()) {
                    viewModel.loadWithFeature()
                } else {
                    viewModel.loadWithoutFeature()
                }
                Unit
            }
            26 -> {
                val controller = target as SearchController
                // The same c_2.w call is applied to the controller's queries with 500 instead of
                // 400, and each value is collected by a SearchQueryCollector bound to the
                // controller.
                c_2.w(controller.queries, 500L).collect(SearchQueryCollector(controller))
                Unit
            }
            27 -> {
                (target as SuspendAction).invoke()
            }
            28 -> {
                val node = target as LongPressNode
                // The wait length comes from f() on the view configuration read from the node's
                // current composition locals.
                val timeout = NodeLocals.currentValueOf(node, CompositionLocals.viewConfiguration).f()
                delay(timeout)
                // If the coroutine is cancelled during the delay, onLongClick is never called; a
                // null onLongClick is also skipped.
                node.onLongClick?.invoke()
                Unit
            }
            else -> {
                // Every kind not matched above, including negative values, lands here, so an
                // unrecognised kind paired with a non-PressGestureNode target throws
                // ClassCastException.
                SharedUtils.awaitPress(target as PressGestureNode, null)
                Unit
            }
        }
    }
}
