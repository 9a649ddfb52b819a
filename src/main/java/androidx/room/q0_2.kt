/*
 * Runs one of twenty numbered suspend bodies, chosen by `caseIndex` when the object is built,
 * against whatever `primary`, `secondary` and `flag` hold when it is invoked. Each branch casts
 * those captured values to the types it expects, so building it with the wrong values fails with
 * ClassCastException only when it runs. Branches 1, 3, 4 and 17 read the argument as a
 * CoroutineScope and branch 5 reads it as a Boolean; the others ignore it. Branches 3, 4 and 17
 * return the Job of a flow collection started in that scope; every other path returns Unit.
 */
package androidx.room

import account.transfers.collect.AccountDetailsViewModel
import android.view.Window
import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import animations.ScaleKeyframes
import banner2.BannersViewModel
import bottomnav.SearchViewModelHolder
import app.bradefen.RefillFromBrokerViewModel
import carddetails.CardActionCoroutine
import carddetails.CardDetailsViewModel
import designsystem.R as DesignR
import app.carddelivery4.ErrorHandlerByCode
import app.compose6.p2_2
import app.compose7.y3_2
import app.compose7.z3_2
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.continuations.MultiCaseSuspendLambda
import elrerio.ZenbeTraViewModel
import accounttransfers4.AccountTransfersInteractorImpl
import app.coroutines10.CoroutineStateMachine
import meldalia.replenishment.ReplenishmentViewModel
import ru.telvoro.meldalia.domain.entity.regular.ActiveRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.banner.BannerApi
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.search.presentation.state.SearchState
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.domain.entity.SubscriptionsListEntity
import ru.telvoro.subscriptions.presentation.model.SubscriptionsWidgetModel
import search.ui.SearchViewModel
import searchmodel.SearchItems
import searchquery.SearchQueryFormatter
import subscriptionsui.R as SubscriptionsR
import app.subscriptions.widget.SubscriptionsWidgetState
import app.subscriptions.widget.SubscriptionsWidgetViewModel
import app.payments.flow.PaymentCategoriesFetcher
import app.payments.flow.PaymentsLoadLambda
import app.payments.flow.TransfersRepositoryImpl
import app.payments.flow.TransfersRepositoryV2Impl
import androidx.compose.foundation.ScrollState

// Several suspend lambdas merged into one class: `caseIndex` picks the body,
// `primary` and `secondary` hold the captured values and `flag` a captured boolean.
class q0_2(
  val caseIndex: Int,
  var primary: Any?,
  var flag: Boolean,
  var secondary: Any?,
) : suspend (Any?) -> Any? {

  /**
   * Because `primary` and `secondary` are var, each call uses their current values, not the values
   * given at construction.
   */
  override suspend fun invoke(argument: Any?): Any? {
    when (caseIndex) {
      1 -> {
        val host = secondary as CardDetailsViewModel
        val cs = argument as CoroutineScope
        // When flag is false, listOfNotNull drops the null entry, so only the variant-3 action
        // runs; when true, variants 2 and 3 run concurrently in the given scope.
        val deferreds = listOfNotNull(
          if (flag) {
            cs.async(block = CardActionCoroutine(host, null, 2) as suspend CoroutineScope.() -> Any?)
          } else null,
          cs.async(block = CardActionCoroutine(host, null, 3) as suspend CoroutineScope.() -> Any?)
        )
        // Suspends until every deferred finishes; if one fails, awaitAll rethrows that failure.
        deferreds.awaitAll()
      }
      2 -> {
        val host = secondary as SearchViewModelHolder
        // For Main and History the flag only gates a reselect callback, while for Payments and
        // More it is passed on as the argument; any other params value does nothing.
        when (primary as BottomNavParams) {
          is BottomNavParams.Main ->
            if (flag) host.mainActions.onTabReselected()
          is BottomNavParams.History ->
            if (flag) host.transactionsHistoryActions.onTabReselected()
          is BottomNavParams.Payments ->
            host.transfersActions.onTabSelected(flag)
          is BottomNavParams.More ->
            host.alsoActions.onTabSelected(flag)
          else -> Unit
        }
      }
      0 -> {
        val db = primary as r0_2
        // Passes false and a p0_2 built from the same db, the flag and `secondary` cast to
        // Array<String>.
        db.connectionManager.f.d0(
          false,
          p0_2(db, flag, secondary as Array<String>, null)
        )
      }
      3 -> {
        val host = secondary as TransfersRepositoryImpl
        val cache = host.cache
        val cs = argument as CoroutineScope
        // The cache is invalidated before it is observed, so with flag true the collection starts
        // from a fresh load rather than cached data.
        if (flag) cache.invalidate()
        val flow = cache.observe(host.paymentsApi::getPaymentOnlineTypes)
        // Returns the Job from launchIn, so the caller can cancel the collection; it lives as long
        // as the scope passed in.
        return flow.onEach(PaymentsLoadLambda(host, null, 0) as suspend (Any?) -> Unit).launchIn(cs)
      }
      4 -> {
        val host = secondary as TransfersRepositoryV2Impl
        val cache = host.cache
        val cs = argument as CoroutineScope
        if (flag) cache.invalidate()
        val flow = cache.observe(host.paymentsApi::getPaymentCategoriesV3)
        return flow.onEach(PaymentCategoriesFetcher(host, null, 0) as suspend (Any?) -> Unit).launchIn(cs)
      }
      5 -> {
        // The boolean comes in as the lambda argument here.
        val enabled = argument as Boolean
        // A false argument does nothing; a true one passes the current int state and the scroll
        // state to p2_2.f.
        if (enabled) {
          p2_2.f((secondary as MutableIntState).intValue, primary as ScrollState)
        }
      }
      6 -> {
        val vm = primary as ReplenishmentViewModel
        val item = secondary as ReplenishmentModel
        // requireNotNull throws IllegalArgumentException when the id is null, before the
        // repository is called.
        val id = requireNotNull(item.id).toLong()
        vm.meldaLiaRepository.setRegularReplenishmentActive(id, ActiveRegularReplenishmentRequestEntity(flag))
        // The view model is told about the change only after the repository call returns; if that
        // call throws, this line is not reached.
        vm.onReplenishmentUpdated(item, flag)
      }
      7 -> {
        val animation = primary as Animatable<Float, AnimationVector1D>
        // Animates to full size 1.0 when flag is true and to 0.8 when false, using the spec held
        // in `secondary`.
        animation.animateTo(
          if (flag) 1.0f else 0.8f,
          secondary as AnimationSpec<Float>
        )
      }
      8 -> {
        val vm = primary as RefillFromBrokerViewModel
        // A false flag cancels the pending amount job if there is one; a true flag emits the
        // amount held in `secondary`.
        if (!flag) {
          vm.amountJob?.cancel(null)
        } else vm.amountFlow.emit(secondary as Money)
      }
      9 -> {
        val animation = primary as Animatable<Float, AnimationVector1D>
        if (!flag) {
          animation.animateTo(0.0f)
        } else {
          // The target is the negated current float state, e.g. a state of 12f animates to -12f;
          // with flag false it returns to 0.
          animation.animateTo(-(secondary as MutableFloatState).floatValue)
        }
      }
      10 -> {
        // Blocks screenshots while the flag is set; otherwise lifts the block, optionally after a delay.
        val window = primary as Window?
        if (flag) window?.setFlags(
          WindowManager.LayoutParams.FLAG_SECURE,
          WindowManager.LayoutParams.FLAG_SECURE
        )
        else {
          // A null duration means the secure flag is cleared at once; a null window makes both
          // paths do nothing beyond the optional delay.
          val duration = secondary as Duration?
          if (duration != null) {
            delay(duration)
          }
          window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
      }
      11 -> {
        val vm = primary as BannersViewModel
        val banner = secondary as ElbeVelEntity
        // The display check is made on every call, whatever the flag, because it runs before the
        // condition is tested.
        val isDisplayed = BannerApi.checkBannerDisplay(vm.bannerApi, banner, vm.config.getDisplayPoint(), vm.shownReported)
        if (flag && isDisplayed) {
          // The coroutine is launched only when the flag is set and the check reports the banner
          // as displayed.
          vm.launchCoroutine(ErrorHandlerByCode(19), MultiCaseSuspendLambda(vm, banner, null, 5))
        }
      }
      12 -> {
        (primary as AccountDetailsViewModel)
          .transfersInteractor.loadTransfers(flag)
      }
      13 -> {
        (primary as ZenbeTraViewModel)
          .interactor.loadZenbeTra(flag)
      }
      14 -> {
        val sheetState = primary as y3_2
        if (flag) {
          // With flag true, d() is called only when b() is Hidden; other states are left alone.
          if (sheetState.b() == z3_2.Hidden) sheetState.d()
        } else {
          when (sheetState.b()) {
            // Only the Expanded state reacts: the callback in `secondary` runs first, then c() is
            // called.
            z3_2.Expanded -> {
              (secondary as () -> Any?).invoke()
              sheetState.c()
            }
            else -> Unit
          }
        }
      }
      15 -> {
        val host = secondary as SubscriptionsWidgetViewModel
        val actions = host.transfersActions
        val accountId = actions.getAccountId()
        // The flag is passed through to the interactor together with the account id read from the
        // transfers actions.
        val subscription = host.subscriptionsInteractor.getSubscription(accountId, flag)
        val widgetMapper = host.widgetMapper
        val subscriptionMapper = widgetMapper.subscriptionMapper
        // Stays null when the subscription is neither an SBP link nor a preview, so the widget
        // state is then updated with no model.
        var model: SubscriptionsWidgetModel? = null
        if (subscription is SbpLinkEntity) {
          val sbpModel = subscriptionMapper.mapSbpLink(subscription)
          model = SubscriptionsWidgetModel(
            null,
            DesignR.drawable.vienna_icon_cube,
            sbpModel.brandName,
            sbpModel.accountNumberText,
            null
          )
        } else if (subscription is SubscriptionsListEntity.SubscriptionPreviewEntity) {
          val subscriptionModel = subscriptionMapper.mapSubscription(subscription)
          model = SubscriptionsWidgetModel(
            subscriptionModel.logo,
            DesignR.drawable.vienna_icon_cube,
            subscriptionModel.name,
            widgetMapper.resourceManager.getString(
              SubscriptionsR.string.subscriptions_main_payment,
              subscriptionModel.paymentDateString
            ),
            subscriptionModel.amount
          )
        }
        // The state is updated before the actions are notified that loading finished, and both
        // happen on every path.
        host.updateState(SubscriptionsWidgetState(model))
        actions.onSubscriptionsWidgetLoaded()
      }
      16 -> {
        val vm = secondary as SearchViewModel
        if (flag) {
          // The cast throws if the current state is not a result-content state, so the branch
          // relies on that state whenever flag is true.
          val content = vm.stateData as SearchState.ResultSearchContent
          val query = vm.query
          val filtered = vm.searchInteractor.findResults(
            SearchItems(content.items),
            SearchQueryFormatter.format(query)
          )
          // The filtered results are stored on the view model before the new state is built from
          // them.
          vm.searchResults = filtered
          val isEnabled = vm.searchConfig.isEnabled()
          val header = vm.createHeaderModel()
          vm.updateState(
            SearchState.ResultSearchContent(filtered, isEnabled, header)
          )
        }
      }
      17 -> {
        val host = secondary as AccountTransfersInteractorImpl
        val actions = host.paymentsActions
        val collector = argument as CoroutineScope
        // Loading is started before observing, and the flag is passed through to the load call.
        actions.loadPayments(flag)
        return actions.observePayments()
          .onEach(CoroutineStateMachine(host, null, 26) as suspend (Any?) -> Unit)
          .launchIn(collector)
      }
      18 -> {
        val isVisible = secondary as MutableState<Boolean>
        if (!flag) {
          // Keeps the state visible for at least 500 ms after the stored time.
          val shownAt = primary as MutableLongState
          // Example: shown at 1000 ms and now 1200 ms gives 300 ms of delay; at 1700 ms the result
          // is -200, so the value is hidden at once.
          val remaining = 500L - (System.currentTimeMillis() - shownAt.longValue)
          if (remaining > 0L) delay(remaining)
          isVisible.value = false
        }
      }
      19 -> {
        // The scale animates only when the flag is set and the played state is true; otherwise
        // nothing happens.
        if (flag) {
          val isPlaying = secondary as State<Boolean>
          if (isPlaying.value) {
            val scale = primary as Animatable<Float, AnimationVector1D>
            scale.animateTo(
              0.0f,
              repeatable(
                1,
                keyframes(ScaleKeyframes(550, 28) as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit)
              )
            )
          }
        }
      }
      else -> {
        // Any `caseIndex` outside 0 to 19, including negative ones, ends up here.
        val host = primary as y3_2
        if (flag) {
          if (host.b() == z3_2.Hidden) {
            host.d()
          }
          return Unit
        }
        // With flag false, only the Expanded state leads on; this matches branch 14 except that a
        // keyboard controller is used instead of a callback.
        if (host.b() != z3_2.Expanded) {
          return Unit
        }
        host.c()
        // The controller may be null, in which case c() is still called and a() is skipped.
        val keyboard = secondary as SoftwareKeyboardController?
        keyboard?.a()
      }
    }
    // Reached by every branch that has no return of its own, so those branches yield Unit.
    return Unit
  }
}
