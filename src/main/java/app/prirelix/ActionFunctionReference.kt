/*
 * Wraps zero-argument calls on many different screen, navigation and dependency objects behind one
 * function type, and picks the call by an integer kind. Each constructor passes the bound receiver
 * to FunctionReferenceImpl, along with the owner class, name and signature that describe the call.
 * Each constructor also fixes the kind. A later invoke casts that receiver to the type its kind
 * expects and makes the call. The kind given at construction must therefore match the receiver
 * type, or invoke fails with a ClassCastException.
 */
package app.prirelix

import agreement.AgreementViewModel
import androidx.paging.h1_2
import com.arkivanov.mvikotlin.core.rx.Disposable
import confirmation.ConfirmationActions
import app.address.DocScannerViewModel
import exchangerates.ExchangeRatesComponentImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import lce.SimpleLceFactory
import lce.SimpleLceImpl
import loading.InitialLoadViewModel
import logging.Logger
import navigator.BackNavigator
import quotes.QuotesComponentImpl
import rateswidget.RatesWidgetViewModel
import retry.RetryHandler
import ru.telvoro.valnovia.presentation.viewmodel.cybelor.CybeLorFieldViewModel
import ru.telvoro.miletia.presentation.navigation.Router
import ru.telvoro.dalrarel.data.repo.StreamingDataRepository
import ru.telvoro.exchangerateV2.domain.repo.ExchangeRateRepository
import ru.telvoro.exchangerateV2.presentation.mapper.WidgetRatesScopesMapper
import ru.telvoro.ixberix.IxberixDependencies
import ru.telvoro.talsara.infrastructure.permission.PermissionChecker
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import ru.telvoro.prirelix.PrireLixDependencies
import ru.telvoro.brararel.presentation.ui.fragment.WriteFeedbackFragment
import ru.telvoro.uiext.show
import time.TimeProvider
import time.TimeProviders

/**
 * Arity 0 in every super call matches the () -> Any? shape, so callers only invoke it and read
 * back an optional result.
 */
class ActionFunctionReference : FunctionReferenceImpl, () -> Any? {

    // Selects which bound function this reference invokes.
    val kind: Int

    // Kind 21 references the shared time provider; any other kind the shared lce factory.
    constructor(kind: Int) : super(
        0,
        if (kind == 21) TimeProviders.system else SimpleLceImpl.factory,
        if (kind == 21) TimeProvider::class.java else SimpleLceFactory::class.java,
        if (kind == 21) "currentTimeMillis" else "loading",
        if (kind == 21) "currentTimeMillis()J" else "loading()Lru/telvoro/core/utils/lce/simple/SimpleLceImpl;",
        0,
    ) {
        // Only the kind decides what invoke does; the time provider or lce factory passed as the
        // receiver just fills the reference metadata.
        this.kind = kind
    }

    /**
     * Lets a caller set every metadata field and the kind separately, so nothing here checks that
     * the receiver fits the kind.
     */
    constructor(
        arity: Int,
        target: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        kind: Int,
    ) : super(arity, target, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Kind 6 is fixed here, so invoke triggers the view model's acceptAction on each call.
     */
    constructor(viewModel: AgreementViewModel?) : super(
        0,
        viewModel,
        AgreementViewModel::class.java,
        "onAcceptClick",
        "onAcceptClick()V",
        0,
    ) {
        kind = 6
    }

    /**
     * Owner, name and signature are chosen by kind. Any kind not listed falls back to the
     * getBalanceActions metadata of PrireLixDependencies, which invoke pairs only with kind 0.
     */
    constructor(target: Any?, kind: Int) : super(
        0,
        target,
        when (kind) {
            1 -> PrireLixDependencies::class.java
            3 -> h1_2::class.java
            8 -> InitialLoadViewModel::class.java
            9 -> InitialLoadViewModel::class.java
            10 -> BackNavigator::class.java
            20 -> RetryHandler::class.java
            22 -> IxberixDependencies::class.java
            26 -> QuotesComponentImpl::class.java
            27 -> ru.telvoro.taldaza.presentation.navigation.Router::class.java
            28 -> ru.telvoro.taldaza.presentation.navigation.Router::class.java
            else -> PrireLixDependencies::class.java
        },
        when (kind) {
            1 -> "getAmplitudeActions"
            3 -> "refresh"
            8 -> "initialLoad"
            9 -> "initialLoad"
            10 -> "back"
            20 -> "retry"
            22 -> "getConfigActions"
            26 -> "streamingRepository"
            27 -> "closeBottomFragment"
            28 -> "closeBottomFragment"
            else -> "getBalanceActions"
        },
        when (kind) {
            1 -> "getAmplitudeActions()Lru/telvoro/prirelix/AmplitudeActions;"
            3 -> "refresh()V"
            8 -> "initialLoad()V"
            9 -> "initialLoad()V"
            10 -> "back()V"
            20 -> "retry()V"
            22 -> "getConfigActions()Lru/telvoro/ixberix/ConfigActions;"
            26 -> "streamingRepository()Lru/telvoro/dalrarel/data/repo/StreamingDataRepository;"
            27 -> "closeBottomFragment()V"
            28 -> "closeBottomFragment()V"
            else -> "getBalanceActions()Lru/telvoro/prirelix/BalanceActions;"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * Kinds that only run an action return Unit; kinds 0, 1, 2, 17, 21, 22 and 26 return a value.
     * Any kind outside 0 to 28 disposes the receiver as a Disposable.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (receiver as PrireLixDependencies).getBalanceActions()
        1 -> (receiver as PrireLixDependencies).getAmplitudeActions()
        // A new RatesWidgetViewModel is built on every call from the component's two lazy values,
        // its rates actions and its router.
        2 -> {
            val r = receiver as ExchangeRatesComponentImpl
            RatesWidgetViewModel(
                r.repositoryLazy.value as ExchangeRateRepository,
                r.mapperLazy.value as WidgetRatesScopesMapper,
                r.dependencies.getRatesActions(),
                r.getRouter(),
            )
        }
        // Kinds 4 and 5 act the same and differ from kind 3 only by passing false instead of true.
        3 -> { (receiver as h1_2).d.F(true); Unit }
        4 -> { (receiver as h1_2).d.F(false); Unit }
        5 -> { (receiver as h1_2).d.F(false); Unit }
        6 -> { (receiver as AgreementViewModel).acceptAction.trigger(); Unit }
        7 -> { (receiver as Router).exit(); Unit }
        8 -> { (receiver as InitialLoadViewModel).initialLoad(); Unit }
        9 -> { (receiver as InitialLoadViewModel).initialLoad(); Unit }
        10 -> { (receiver as BackNavigator).back(); Unit }
        // Ignores the receiver and logs through the shared Logger tree.
        11 -> {
            Logger.tree.log()
            Unit
        }
        12 -> { (receiver as ru.telvoro.talsara.presentation.navigation.Router).openError(); Unit }
        13 -> { (receiver as ru.telvoro.talsara.presentation.navigation.Router).openDone(); Unit }
        14 -> { (receiver as ru.telvoro.talsara.presentation.navigation.Router).openRetry(); Unit }
        15 -> { (receiver as ConfirmationActions).primaryAction.trigger(); Unit }
        // Primary is triggered before secondary, and both fire on the same call.
        16 -> {
            val r = receiver as ConfirmationActions
            r.primaryAction.trigger()
            r.secondaryAction.trigger()
            Unit
        }
        // Ignores the receiver and returns a fresh SimpleLceImpl that wraps a successful null
        // result.
        17 -> SimpleLceImpl(Result.success(null))
        18 -> {
            val r = receiver as WriteFeedbackFragment
            r.getBinding().progressView.show()
            Unit
        }
        // The request flag is cleared before the status check, so it stays cleared even when no
        // action fires. For example, with the status DENIED and the state
        // GalleryImageCannotBeRecognized, nothing is triggered. With DENIED and any other state,
        // permissionDeniedAction fires.
        19 -> {
            val r = receiver as DocScannerViewModel
            r.isPermissionRequested = false
            val permission = r.getPermissionStatus()
            if (permission == PermissionChecker.Status.DENIED) {
                val state = r.getStateData()
                if (state !is DocScannerState.GalleryImageCannotBeRecognized) {
                    r.permissionDeniedAction.trigger()
                }
            }
            Unit
        }
        20 -> { (receiver as RetryHandler).retry(); Unit }
        // Reads the system clock directly instead of calling the bound time provider.
        21 -> System.currentTimeMillis()
        22 -> (receiver as IxberixDependencies).getConfigActions()
        23 -> { (receiver as CybeLorFieldViewModel).openSelector(); Unit }
        24 -> { (receiver as CybeLorFieldViewModel).confirmSelection(); Unit }
        25 -> { (receiver as CybeLorFieldViewModel).clearSelection(); Unit }
        // Returns the repository held by the component's lazy value rather than calling a method
        // on it.
        26 -> (receiver as QuotesComponentImpl).streamingRepositoryLazy.value as StreamingDataRepository
        27 -> { (receiver as ru.telvoro.taldaza.presentation.navigation.Router).closeBottomFragment(); Unit }
        28 -> { (receiver as ru.telvoro.taldaza.presentation.navigation.Router).closeBottomFragment(); Unit }
        else -> { (receiver as Disposable).dispose(); Unit }
    }
}
