/*
 * Runs one of 30 unrelated actions from a single suspend-lambda class: kinds 0 to 28 each have a
 * branch, and every other value falls through to a fallback. Each branch casts the untyped target
 * to the type it needs, so a target of the wrong type throws ClassCastException. create copies
 * target and kind into a fresh instance, and invoke builds such an instance and runs invokeSuspend
 * on it right away with a successful Unit result. invokeSuspend is an ordinary function, so no
 * branch suspends: each returns Unit after a synchronous call or launch, or returns the value its
 * action produced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.accountclose.events

import a3.amount.viewmodel.A3AmountViewModel
import androidx.lifecycle.b1_2
import androidx.paging.q0_2
import androidx.paging.q2_2
import app.banner.BannersLocalDataSource
import app.successoperation.BrineNorRouterImpl
import app.coroutines2.ZalsaVanViewModel
import app.cache.dto.CacheStorageDto
import app.cardless.flow.CardlessSelectAccountViewModel
import cardless.impl.CardlessStrings
import cardlimitswidget.MireLixLoadLambda
import app.mirelix.setlimit.MireLixWidgetViewModel
import app.privilege.gifts.CarouselLoadCoroutine
import app.privilege.gifts.CarouselViewModel
import app.privilege.gifts.MainInfoViewModel
import carouselerrors.CarouselErrorLambda
import cashbackflow.CashbackCombineLambda
import accountdetails.cashback.CashbackAccountProduct
import accountdetails.cashback.CashbackCardProduct
import configreading.ConfigReader
import torterix.presentation.viewmodel.TorteRixDatePickerViewModel
import errorconsumers.ErrorConsumerLambda
import errorhandling.ViewModelErrorLambda
import text.selection.FlowConfigRepositoryImpl
import app.flow.CollectingFlow
import flowutils.CombinedFlow
import app.flow.FlowUtils
import dalvavex.ForeignDocumentsReviewViewModel
import formatting.TextLambda
import jalraria.navigation.BrasaVoRouter
import app.lounge.LoadLoungeCoroutine
import app.lounge.LoungesViewModel
import loungeserrors.LoungesErrorLambda
import loungesstate.LoungesStateLambda
import app.address.SetMeetingDetailsViewModel
import app.address.StateMachineLambda
import productcategories.local.ProductCategoriesLocalDataSource
import transactionhistory.presentation.ProductHistoryViewModel
import allproducts.AllProductsViewModel
import allproducts.MainLaunchTasks
import products.MainViewModel
import allproducts.ProductsRefreshAction
import app.zalvoria.viewmodel.QuikViewModel
import retrofit2.Response
import ru.telvoro.accountdetailsv2.CacheActions
import ru.telvoro.accountdetailsv2.GalroDexActions
import ru.telvoro.valnovia.presentation.model.foreigndocumentsreview.ForeignDocumentsReviewState
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEntryScreen
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountState
import ru.telvoro.torterix.presentation.model.TorteRixDatePickerState
import ru.telvoro.mainproductscache.MainProductsCacheApi
import ru.telvoro.dorlevan.presentation.model.chooseperiod.ModeModel
import app.session3.SessionUpdaterImpl
import app.subscription.help.VellaVioViewModel
import subscriptionswidget.SubscriptionsWidgetEvent
import app.subscriptions.widget.SubscriptionsWidgetViewModel
import app.transactionhistory.TransactionHistoryViewModel
import forms.united.UnitedFormViewModel
import vq.x0_2
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that runs one of several actions on [target], the action being selected by [kind].
 */
public class ActionSuspendLambda(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Keeps target and kind and ignores value, so the copy runs the same action as this instance
     * but with the new completion.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ActionSuspendLambda(target, completion as Continuation<Any?>, kind) as Continuation<Unit>

    /**
     * p2 must be a Continuation. p1 only reaches create, where it is dropped, so invoking with any
     * first argument gives the same result.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before any action runs, so a failure passed in never reaches a
        // branch.
        result.getOrThrow()
        return when (kind) {
            0 -> {
                val viewModel = target as CashbackBannerViewModel
                val holder = viewModel.galroDexPromoInteractor
                val productType = viewModel.productType
                // The promo holder is read as a pair whose first element must be GalroDexActions
                // and whose second must be CacheActions. The view model's own galroDexActions
                // field is not used here.
                val galroDexActions = holder.first as GalroDexActions
                val cacheActions = holder.second as CacheActions
                // An account product combines its account cashback with the account subscription.
                // A card product combines the cashback for card.cardIdV2 with the card
                // subscription. Any other product type throws NoWhenBranchMatchedException before
                // anything is launched.
                val combinedFlow = when (productType) {
                    is CashbackAccountProduct -> CombinedFlow(
                        cacheActions.observeAccountCashback(productType.accountId),
                        galroDexActions.observeAccountSubscription(),
                        q2_2(3, 5, null),
                        1,
                    )
                    is CashbackCardProduct -> CombinedFlow(
                        cacheActions.observeCardCashback(productType.card.cardIdV2),
                        galroDexActions.observeCardSubscription(),
                        CashbackCombineLambda(3, null),
                        1,
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                // Each combined value goes to CashbackBannerUpdateLambda, which holds the view
                // model. The collection is launched with b1_2.h(viewModel), and this branch
                // returns Unit without waiting for it.
                val updateAction = CashbackBannerUpdateLambda(viewModel, null, 0)
                FlowUtils.launchIn(CollectingFlow(combinedFlow, updateAction, 1), b1_2.h(viewModel))
                Unit
            }
            1 -> {
                (target as q0_2).javaClass
                Unit
            }
            // Returns whatever the Callable returns, and any exception it throws leaves
            // invokeSuspend unchanged.
            2 -> (target as Callable<*>).call()
            3 -> {
                val viewModel = target as QuikViewModel
                viewModel.logger.log("setup Quick trading")
                // The log line is written before setup(), so it appears even if setup fails.
                viewModel.setup()
                Unit
            }
            4 -> {
                (target as ProductCategoriesLocalDataSource).database.clearAllTables()
                Unit
            }
            5 -> {
                (target as A3AmountViewModel).cachedValue = null
                Unit
            }
            6 -> {
                val viewModel = target as MireLixWidgetViewModel
                val productId = viewModel.productId
                viewModel.launchCoroutine(
                    ViewModelErrorLambda(viewModel, 17),
                    MireLixLoadLambda(viewModel, productId, null),
                )
                Unit
            }
            7 -> {
                (target as BannersLocalDataSource).database.clearAllTables()
                Unit
            }
            8 -> {
                val viewModel = target as TorteRixDatePickerViewModel
                // The current state may be null. Bounds reach the result listener only when both
                // the state and its bounds are non-null; otherwise nothing happens.
                val state = viewModel.state().e() as TorteRixDatePickerState?
                if (state != null) {
                    val bounds = state.bounds
                    if (bounds != null) {
                        viewModel.resultListener.onBoundsSelected(bounds)
                    }
                }
                Unit
            }
            9 -> {
                val viewModel = target as ZalsaVanViewModel
                // A completed state closes the screen through the router, and any other state
                // triggers a reload instead.
                if (viewModel.currentState().isCompleted) {
                    viewModel.router.close()
                } else {
                    viewModel.reload()
                }
                Unit
            }
            10 -> {
                val viewModel = target as TransactionHistoryViewModel
                // The chooser opens on the current period and bounds, and onPeriodSelect is passed
                // as the callback for the user's choice.
                viewModel.router.openPeriodChooser(
                    viewModel.selectedPeriod,
                    ModeModel.Period,
                    "history_bottom",
                    viewModel.periodBounds,
                    viewModel::onPeriodSelect,
                )
                Unit
            }
            11 -> {
                val viewModel = target as LoungesViewModel
                // The state is updated before the load coroutine is launched, so the change is in
                // place when loading starts.
                viewModel.updateState(LoungesStateLambda(8))
                viewModel.launchCoroutine(LoungesErrorLambda(viewModel, 12), LoadLoungeCoroutine(viewModel, null))
                Unit
            }
            12 -> {
                (target as BrasaVoRouter).navigator.exit()
                Unit
            }
            13 -> {
                val viewModel = target as SetMeetingDetailsViewModel
                viewModel.launchCoroutine(viewModel.errorHandler, StateMachineLambda(viewModel, null, 0))
                Unit
            }
            14 -> {
                (target as BrineNorRouterImpl).navigator.exit()
                Unit
            }
            15 -> {
                val repository = target as FlowConfigRepositoryImpl
                // The config read from source and key is both stored in repository.config and
                // returned as this branch's result.
                ConfigReader.read(repository.source, repository.key).also { repository.config = it }
            }
            16 -> {
                val viewModel = target as ProductHistoryViewModel
                // The old job reference is cleared before load() runs.
                viewModel.loadJob = null
                viewModel.load()
                Unit
            }
            17 -> {
                val viewModel = target as CarouselViewModel
                // The Job returned by launchCoroutine is kept in loadJob.
                viewModel.loadJob = viewModel.launchCoroutine(
                    CarouselErrorLambda(viewModel, 12),
                    CarouselLoadCoroutine(viewModel, null),
                )
                Unit
            }
            18 -> {
                (target as MainInfoViewModel).load()
                Unit
            }
            19 -> {
                (target as MainProductsCacheApi).refresh()
                Unit
            }
            20 -> {
                (target as VellaVioViewModel).load()
                Unit
            }
            21 -> {
                (target as SessionUpdaterImpl).sessionManager.setRefreshing(false)
                Unit
            }
            22 -> {
                val viewModel = target as AllProductsViewModel
                viewModel.analytics.trackRefresh()
                // The refresh is tracked before ProductsRefreshAction is launched.
                viewModel.launchCoroutine(ErrorConsumerLambda(21), ProductsRefreshAction(viewModel, null, 1))
                Unit
            }
            23 -> {
                val viewModel = target as MainViewModel
                // The refresh is tracked, then refresh() is called synchronously, and only then
                // are MainLaunchTasks launched.
                viewModel.analytics.trackRefresh()
                viewModel.refresh()
                viewModel.launchCoroutine(ErrorConsumerLambda(27), MainLaunchTasks(viewModel, null, 0))
                Unit
            }
            24 -> {
                (target as UnitedFormViewModel).router.close()
                Unit
            }
            25 -> {
                (target as SubscriptionsWidgetViewModel).handleEvent(SubscriptionsWidgetEvent.REFRESH)
                Unit
            }
            // Returns the target itself, checked to be a CacheStorageDto.
            26 -> target as CacheStorageDto
            27 -> {
                val viewModel = target as CardlessSelectAccountViewModel
                val resourceManager = viewModel.resourceManager
                val accounts = viewModel.accountsInteractor.getAccounts()
                // Only exactly one account picks the single-account title. For example, 0 or 3
                // accounts both get the multiple-accounts title.
                val title = if (accounts.size == 1) {
                    resourceManager.getString(CardlessStrings.cardless_select_account_title_single_account)
                } else {
                    resourceManager.getString(CardlessStrings.cardless_select_account_title_multiple_accounts)
                }
                // The state is built from the chosen title and the account list, with null as its
                // third value.
                viewModel.updateState(CardlessSelectAccountState(title, accounts, null))
                // Only the analytics of the entry screen fire, each receiving the account count.
                // An entry screen other than WITHDRAW or CURRENCY_SALE throws
                // NoWhenBranchMatchedException after the state has already been updated.
                when (viewModel.entryScreen) {
                    CardlessSelectAccountEntryScreen.WITHDRAW -> viewModel.withdrawAnalytics.trackShown(accounts.size)
                    CardlessSelectAccountEntryScreen.CURRENCY_SALE -> viewModel.currencySaleAnalytics.trackShown(accounts.size)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            28 -> {
                val viewModel = target as ForeignDocumentsReviewViewModel
                // Requires documents cached earlier. With an empty cache this throws
                // IllegalArgumentException and the state is left unchanged.
                val documents = viewModel.documentsCache.getCachedDocuments()
                    ?: throw IllegalArgumentException("Documents must be loaded and cached before")
                // Types are trimmed before formatting, so " Visa " and "Visa" give the same line.
                // Each formatted type is then put on its own line.
                val documentTypes = documents.map { it.type.trim() }
                val text = documentTypes.joinToString("\n", transform = TextLambda(9))
                viewModel.updateState(ForeignDocumentsReviewState(text))
                Unit
            }
            else -> {
                // Any kind outside 0 to 28, including negative values, lands here. A null response
                // body throws IllegalArgumentException; otherwise the body is read with string()
                // and that value is returned.
                val body = (target as Response<*>).body()
                    ?: throw IllegalArgumentException("Required value was null.")
                (body as x0_2).string()
            }
        }
    }
}
