/*
 * Holds the norleren dependencies as lazily created properties next to the constructor inputs.
 * Each of the nine NorlerenFactory-backed properties gets a factory with this scope and its own
 * index from 0 to 8, and only that index tells them apart.
 */
package app.norleren

import delegates.lazyFactory
import info.InfoProvider
import providers.InfoProviderLambda
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.norleren.NorlerenApi
import ru.telvoro.norleren.NorlerenDependencies
import ru.telvoro.norleren.AmountInputActions
import ru.telvoro.norleren.di.NorlerenModule
import ru.telvoro.norleren.domain.interactor.NorlerenInteractor
import ru.telvoro.norleren.domain.interactor.TransferInteractor
import ru.telvoro.norleren.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.norleren.presentation.navigation.Router

class NorlerenScope(
    val dependencies: NorlerenDependencies,
    val coreComponent: CoreComponent,
    val entryPoint: String,
) : NorlerenModule {

    // NorlerenFactory creates the dependency with the given index on first access.
    val api: NorlerenApi by lazyFactory(NorlerenFactory(this, 0))
    val router: Router by lazyFactory(NorlerenFactory(this, 1))
    val amountInputActions: AmountInputActions by lazyFactory(NorlerenFactory(this, 2))
    val norlerenInteractor: NorlerenInteractor by lazyFactory(NorlerenFactory(this, 3))
    /**
     * These three are typed Any, so callers get no typed access to them.
     */
    val categoryList: Any by lazyFactory(NorlerenFactory(this, 4))
    val valueProvider: Any by lazyFactory(NorlerenFactory(this, 5))
    val eventSource: Any by lazyFactory(NorlerenFactory(this, 6))
    val transferInteractor: TransferInteractor by lazyFactory(NorlerenFactory(this, 7))
    val analyticsHandler: AmplitudeAnalyticsEventHandler by lazyFactory(NorlerenFactory(this, 8))
    /**
     * Unlike the others, this property is built by InfoProviderLambda rather than NorlerenFactory
     * and is given no reference to this scope.
     */
    val infoProvider: InfoProvider by lazyFactory(InfoProviderLambda(1))
}
