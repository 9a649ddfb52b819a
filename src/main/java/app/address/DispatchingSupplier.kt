/*
 * Maps an integer id to one fixed action on an untyped target. Each branch casts the target to the
 * type it expects, calls into it and returns what that yields: navigation, event dispatch, a built
 * view model, a regex, a memory cache or Unit. Nothing but the cast ties the target to the id, so
 * a mismatched pair throws ClassCastException. Ids 0 through 28 each have their own branch, and
 * every other id, negative ones included, falls to the disposable-swapping branch. The supplier
 * keeps only its two constructor values, so every invoke repeats its action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.address

import android.app.ActivityManager
import android.content.Context
import androidx.activity.ComponentActivity
import app.account.events.AccountEvent
import app.amount2.TransferViewModel
import app.animation.ComposedHandler
import app.auth3.SharedActionHolder
import app.authsettings.flow.AuthorizedDevicesViewModel
import app.bridge6.EventBridge
import app.broker.notes.GarteRoViewModel
import app.common.result.MultiRoleHolder
import app.counterparty.events.CounterpartyClickEvent
import app.data.ActivityStateHelper
import app.data.ComposeStateUtils
import app.data.TextWithCursor
import app.bravitro.createorder.CreateOrderViewModel
import app.bravitro.transfers.DaldeVanStringIds
import app.dispatch2.SwitchLambda
import app.image.cache2.SynchronizedMemoryCache
import app.pelmenia.PelmeNiaFloatingManager
import app.map2.MapWidgetViewModel
import app.productorder.ProductOrderStrings
import app.producthistory.StringIds
import app.resources2.TorriRioImpl
import app.state.StateHolder
import app.transactionhistory.continuations.TransactionDetailsRouter
import meldalia.replenishment.MeldaLiaWidgetViewModel
import dalberel.DalbeRelModuleImpl
import dalberel.presentation.viewmodel.OnboardingStartViewModel
import bravanix.viewmodel.VellaRaViewModel
import bravanix.viewmodel.SuccessScreenLambda
import bribetor.BribeTorViewModel
import bribetor.ProductSelectEvent
import coil3.memory.StrongMemoryCache
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import loan.walkin.ZennoNixViewModel
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.addressv2.presentation.model.MapWidgetEvent
import ru.telvoro.meldalia.presentation.model.widget.MeldaliaWidgetState
import ru.telvoro.dalberel.DalbeRelDependencies
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.businessmodel.transaction.Transaction
import ru.telvoro.core.view.BottomDialogFragment
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.Nav3Activity
import ru.telvoro.lanroria.presentation.ui.additionalinfo.counterparty.CounterpartyFragment
import ru.telvoro.torririo.AmplitudeActions
import ru.telvoro.transactiondetails.presentation.ui.fragment.TransactionDetailsFragment
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountEvent
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientEvent
import ru.telvoro.alrazo.widget.input.ViennaInputNumber
import lantalia.AboutAmountViewModel
import solmelin.bankrecipient.SelectBankRecipientViewModel
import cytelix.amountchange.BrisaFenChangeViewModel
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat

/**
 * Runs one of several unrelated actions on [target], selected by [id].
 */
class DispatchingSupplier(
    private val target: Any,
    private val id: Int
) : () -> Any? {
    /**
     * The result type depends on the branch, so callers must know which id they built this with to
     * use the returned value.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val viewModel = target as DocScannerViewModel
                SwitchLambda(22, mutableSetOf(), viewModel)
            }
            // A new Regex is compiled from the resource string on every call, and nothing is
            // cached between calls.
            1 -> Regex((target as AddressViewModel).resourceManager.getString(ProductOrderStrings.talsara_regexp_passport_issuer))
            2 -> {
                val model = target as XSellProductsViewModel
                // The elvis branch runs when branchGeoPoint is null, and also whenever the let
                // block itself yields null.
                model.branchGeoPoint?.let {
                    model.router.openMapWithOptions(
                        addressTitle = it.shortAddress,
                        weekDaysSchedule = it.weekDaysSchedule,
                        weekendSchedule = it.weekendSchedule,
                        geoPoint = it.locationOnMap
                    )
                } ?: model.router.openOrder(model.productOrderData.personalData)
            }
            3 -> {
                val holder = target as StateHolder
                // The pending value is cleared before the helper's cancel and release and the
                // compose reset. The branch then returns true to report that it ran.
                holder.pending = null
                ActivityStateHelper.forHolder(holder).cancel()
                ActivityStateHelper.forHolder(holder).release()
                ComposeStateUtils.reset(holder)
                true
            }
            4 -> {
                val fragment = target as TransactionDetailsFragment
                // requireNotNull throws IllegalArgumentException when the fragment has no
                // arguments or no Transaction under "transaction_arg".
                requireNotNull(fragment.arguments?.let { BundleCompat.getParcelable(it, "transaction_arg", Transaction::class.java) })
            }
            5 -> {
                val model = target as CreateOrderViewModel
                model.router.showErrorMessage(model.resourceManager.getString(DaldeVanStringIds.daldevan_error_time_message))
            }
            // The result is the photo count, 0 for an empty list.
            6 -> (target as SolsaLorState).photos.size
            7 -> {
                val model = target as VellaRaViewModel
                model.launchCoroutine(block = SuccessScreenLambda(model, null, 2))
                // Unit is returned explicitly, so the supplier yields Unit rather than whatever
                // launchCoroutine returns.
                Unit
            }
            8 -> {
                (target as ZennoNixViewModel).refreshCalculation()
            }
            9 -> {
                val model = target as SelectBankRecipientViewModel
                model.handleEvent(SelectBankRecipientEvent.BackClick)
            }
            10 -> {
                val model = target as ViennaInputNumber
                // When no callback is set, nothing happens, and the branch still returns Unit.
                model.rightIconClickCallback?.invoke()
                Unit
            }
            11 -> {
                val model = target as PelmeNiaFloatingManager
                model.router.close()
            }
            12 -> {
                val model = target as TorriRioImpl
                (model.analyticsEventHandler.delegate as AmplitudeActions).trackEvent("document_exchange_button")
                model.router.openDocumentExchange()
            }
            13 -> {
                val pair = target as ComposedHandler
                // Only the holder's second and fourth values are read here. The module supplies
                // the interactor, router and analytics, and the dependencies supply the two action
                // sets that SharedActionHolder combines.
                val module = pair.second as DalbeRelModuleImpl
                val deps = pair.fourth as DalbeRelDependencies
                val startInteractor = module.getStartInteractor()
                val router = module.getRouter()
                val sharedActionHolder = SharedActionHolder(deps.getMessagesActions(), deps.getNetworkActions())
                val analytics = module.getAmplitudeAnalytics()
                OnboardingStartViewModel(startInteractor, router, sharedActionHolder, analytics)
            }
            14 -> {
                val viewModel = target as GarteRoViewModel
                viewModel.updateState(GarteRoState.Loading)
            }
            15 -> {
                (target as BottomDialogFragment).arguments?.let { BundleCompat.getParcelable(it, "fragment_mode_arg", BottomDialogParams::class.java) }
                    ?: BottomDialogParams()
            }
            16 -> {
                val activity = target as Nav3Activity
                activity.navigationHandler.clearBackStack()
            }
            17 -> {
                val activity = target as ComponentActivity
                activity.reportFullyDrawn()
            }
            18 -> {
                val fragment = target as CounterpartyFragment
                fragment.viewModel.handleEvent(CounterpartyClickEvent.SECOND)
            }
            19 -> {
                val router = target as TransactionDetailsRouter
                router.navigator.showErrorMessage(router.context.getString(StringIds.transactiondetails_v3_market))
            }
            20 -> {
                val viewModel = target as MapWidgetViewModel
                val event: MapWidgetEvent = MapWidgetEvent.WidgetClick
                // The event is fixed to WidgetClick, so this when always takes its single branch
                // and opens the map with both optional arguments null.
                when (event) {
                    MapWidgetEvent.WidgetClick -> viewModel.router.openMap(
                        prevScreenScheme = null,
                        getSelectedAdditionalInfoSchedule = null
                    )
                }
            }
            21 -> {
                val viewModel = target as TransferViewModel
                viewModel.refreshCommission(retry = true)
            }
            // The pair is returned wrapped in a one-element list.
            22 -> listOf(target as Pair<*, *>)
            23 -> {
                // Memory cache sized as a share of the app's heap, smaller on low-RAM devices
                val context = (target as ComposedHandler).first as Context
                // The share starts at 20% of the memory class. A low-RAM device lowers it to 15%.
                // If the service lookup fails or is null, the !! throws, the catch swallows it,
                // and 20% stays.
                var percent = 0.2
                try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
                    if (activityManager!!.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (ignored: Exception) {
                }
                require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
                val logger = TextWithCursor(10, false)
                // Worked size: a normal device with a memoryClass of 256 gives 0.2 × 256 × 1024 ×
                // 1024 = 53687091 bytes after truncation. A low-RAM device with the same class
                // gives 40265318 bytes.
                val cache: StrongMemoryCache = (try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // When this applicationInfo flag bit is set, the larger memory class is used.
                    // Any exception falls back to 256 MB.
                    if (context.applicationInfo.flags and 1048576 != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (ignored: Exception) {
                    256
                }).let { memoryMb ->
                    (percent * memoryMb * 1024 * 1024).toLong().let { maxSize ->
                        if (maxSize > 0L) {
                            MultiRoleHolder(maxSize, logger)
                        } else {
                            EventBridge(logger, 14)
                        }
                    }
                }
                // The chosen cache and the same logger are wrapped together, and that wrapper is
                // the branch's result.
                SynchronizedMemoryCache(cache, logger)
            }
            24 -> {
                val viewModel = target as AboutAmountViewModel
                viewModel.handleEvent(AboutAmountEvent.BackClick)
            }
            25 -> {
                val viewModel = target as BrisaFenChangeViewModel
                viewModel.params.amountEntity.value.toInt()
            }
            26 -> {
                val viewModel = target as AuthorizedDevicesViewModel
                viewModel.handleViewEvent(AccountEvent.Refresh)
            }
            27 -> {
                val viewModel = target as MeldaLiaWidgetViewModel
                viewModel.updateState(MeldaliaWidgetState.Skeleton)
            }
            28 -> {
                val viewModel = target as BribeTorViewModel
                viewModel.handleEvent(ProductSelectEvent.Dismiss)
            }
            else -> {
                // getAndSet swaps in the replacement and returns the prior value in one atomic
                // step. The prior disposable is disposed only if one was set, so a null reference
                // is skipped.
                val disposable = target as AtomicReference<Disposable>
                val previous = disposable.getAndSet(uo.d_2.INSTANCE)
                previous?.dispose()
                Unit
            }
        }
    }
}
