/*
 * Packs many unrelated one-argument callbacks into a single Function1 selected by an integer fixed
 * at construction. The branches are of several kinds: state reducers that copy a UI state with one
 * flag changed, ViewModel factories that take CreationExtras and build from a component holder, a
 * Bundle-to-route decoder, a JSON builder configurer, and handlers that return Unit. The result
 * type varies by branch, so callers must cast it back. Branches 6 and 7 share the lazily created
 * StringResources.component, which is built on whichever of them runs first.
 */
package garlavex.flow

import advent.AdventComponentHolder
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras
import app.tortezo.di.TorteZoComponentHolder
import app.sellevel.info.InitialInfoState
import app.common.ReceiverScope
import appcomponent.AppComponentHolder
import app.navigation.args.ConnectAccountToEvlaRenRouteArgsMapper
import app.navigation.core.RouteEntry
import app.navigation.routes4.ConnectAccountToEvlaRenRoute
import app.navigation.routes4.ConnectedDevicesListRoute
import app.navigation.routes4.ConnectedDevicesListRouteArgsMapper
import app.navigation.routes4.SbpConnectionEventType
import app.transfer.documents.AgreementViewModel
import app.transfer.documents.UploadDocumentViewModel
import app.solmelin.di.DependencyLambdas
import app.utils.StringResources
import cashorder2.ComponentHolder
import compose2.createSolmeLin
import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.text.TextLayoutResult
import routes.ScreenAnimations
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.brarera.presentation.viewmodel.info.InfoState
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoState
import ru.telvoro.norleren.presentation.model.FundsListState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

/**
 * Dispatches on branch, and each branch casts p1 to the type it expects, so a wrong argument
 * throws ClassCastException. Any branch outside 0..28 takes the else path and expects
 * MireDorState.Content.
 */
class ScreenLambda(val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            (p1 as DialogInterface).dismiss()
            Unit
        }
        // Branches 1 and 2 each clear a different loading flag, refreshing or next-page, on a copy
        // of the state.
        1 -> (p1 as TransactionHistoryState).copy(isRefreshing = false)
        2 -> (p1 as TransactionHistoryState).copy(isLoadingNextPage = false)
        3 -> {
            // The cast only checks the argument type; the ViewModel comes from the global
            // component.
            p1 as CreationExtras
            AdventComponentHolder.INSTANCE.adventComponent2.adventViewModel()
        }
        4 -> {
            // No side effect: the cast is the whole check, and Unit is returned.
            p1 as CardDeliveryPoint
            Unit
        }
        5 -> {
            (p1 as MiteBexMoreInfoState).copy(isBottomSheetShown = false)
        }
        6 -> {
            p1 as CreationExtras
            // The first call to branch 6 or 7 builds the component and caches it, and later calls
            // to either branch reuse the cached one.
            var component = StringResources.component
            if (component == null) {
                val coreComponent = AppComponentHolder.getInstance().getCoreComponent()
                // Reading the lateinit provider fails fast while it has not been set
                StringResources.dependenciesProvider
                component = createSolmeLin(coreComponent, DependencyLambdas(13))
                StringResources.component = component
            }
            val dependencies = component.dependencies
            // Three dependencies are read through value and the rest through factory calls, all
            // passed in the constructor's parameter order.
            UploadDocumentViewModel(
                component.documentInteractor(),
                component.coreComponent.resourceManager(),
                component.uploadFileManager.value,
                dependencies.fileOpener(),
                component.viewModelConfig(),
                component.documentMapper(),
                component.swiftRequestMapper.value,
                component.analyticsEventHandler.value,
                dependencies.analytics()
            )
        }
        7 -> {
            p1 as CreationExtras
            var component = StringResources.component
            if (component == null) {
                val coreComponent = AppComponentHolder.getInstance().getCoreComponent()
                // Reading the lateinit provider fails fast while it has not been set
                StringResources.dependenciesProvider
                component = createSolmeLin(coreComponent, DependencyLambdas(13))
                StringResources.component = component
            }
            // Uses the same cached component as branch 6, so both ViewModels share one document
            // interactor source.
            AgreementViewModel(component.documentInteractor(), component.viewModelConfig())
        }
        8 -> {
            p1 as Bundle
            // The Bundle is ignored and the ScreenAnimations object is returned.
            ScreenAnimations
        }
        9 -> {
            p1 as TextLayoutResult
            Unit
        }
        10 -> {
            val builder = p1 as JsonBuilder
            // Lenient parsing accepts relaxed JSON syntax, but with ignoreUnknownKeys false an
            // unexpected property still fails decoding.
            builder.isLenient = true
            builder.ignoreUnknownKeys = false
            Unit
        }
        11 -> {
            p1 as CreationExtras
            // Branches 11 to 14 each build a different ViewModel from the same TorteZo component.
            TorteZoComponentHolder.INSTANCE.torteZoComponent2.torteZoViewModel()
        }
        12 -> {
            p1 as CreationExtras
            TorteZoComponentHolder.INSTANCE.torteZoComponent2.reissueReasonsViewModel()
        }
        13 -> {
            p1 as CreationExtras
            TorteZoComponentHolder.INSTANCE.torteZoComponent2.reissueDeliveryViewModel()
        }
        14 -> {
            p1 as CreationExtras
            TorteZoComponentHolder.INSTANCE.torteZoComponent2.reissueResultViewModel()
        }
        15 -> {
            p1 as CreationExtras
            // Branches 15 to 20 give the same result: the router from the shared component,
            // whatever the branch.
            ComponentHolder.INSTANCE.component.router()
        }
        16 -> {
            p1 as CreationExtras
            ComponentHolder.INSTANCE.component.router()
        }
        17 -> {
            p1 as CreationExtras
            ComponentHolder.INSTANCE.component.router()
        }
        18 -> {
            p1 as CreationExtras
            ComponentHolder.INSTANCE.component.router()
        }
        19 -> {
            p1 as CreationExtras
            ComponentHolder.INSTANCE.component.router()
        }
        20 -> {
            p1 as CreationExtras
            ComponentHolder.INSTANCE.component.router()
        }
        21 -> {
            (p1 as FundsListState).copy(isLoading = false)
        }
        // The counterpart of branch 21: it sets isLoading to true instead of false.
        22 -> (p1 as FundsListState).copy(isLoading = true)
        23 -> {
            (p1 as InputFieldState).value.a.p
        }
        24 -> {
            p1 as InfoState
            // Branches 24 and 25 discard the given state and reset it to InitialInfoState.
            InitialInfoState
        }
        25 -> {
            p1 as InfoState
            InitialInfoState
        }
        26 -> {
            val bundle = p1 as Bundle
            // A missing ARG_SCREEN, or one that is not an SbpConnectionEventType, throws
            // IllegalArgumentException before any route is built.
            val screen = bundle.get("ARG_SCREEN") as? SbpConnectionEventType
                ?: throw IllegalArgumentException("No value found by key: ARG_SCREEN. Check argument KEY and value type")
            when (screen) {
                SbpConnectionEventType.CONNECT_ACCOUNT_TO_EVLAREN -> {
                    // requireNotNull throws IllegalArgumentException when ARG_TOKEN_INTENT_ID is
                    // absent.
                    val mimeNexId = requireNotNull(bundle.getString("ARG_TOKEN_INTENT_ID"))
                    RouteEntry(
                        ConnectAccountToEvlaRenRoute(mimeNexId),
                        ConnectAccountToEvlaRenRouteArgsMapper(2)
                    )
                }
                SbpConnectionEventType.CONNECTED_DEVICES_LIST -> {
                    // The account must be stored under ARG_ACCOUNT as an Account instance, or the
                    // branch throws.
                    val account = bundle.get("ARG_ACCOUNT") as? Account
                        ?: throw IllegalArgumentException("No value found by key: ARG_ACCOUNT. Check argument KEY and value type")
                    RouteEntry(
                        ConnectedDevicesListRoute,
                        ConnectedDevicesListRouteArgsMapper(account, 0)
                    )
                }
            }
        }
        27 -> {
            // Branches 27 and 28 accept a ReceiverScope and do nothing else.
            p1 as ReceiverScope
            Unit
        }
        28 -> {
            p1 as ReceiverScope
            Unit
        }
        else -> (p1 as MireDorState.Content).copy(isLoadingMore = true)
    }

}
