/*
 * Holds the popups feature graph as lazy properties, each built once on first access by
 * PopupsComponentFactory with its own kind, or by LazyFactory for the coroutine scope. Only the
 * handler, scope and popup keys are exposed through PopupsComponent, and the other properties are
 * reachable only as public members.
 */
package popups.di

import app.categories.WrappedFlow
import factories.LazyFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.popups.PopupsDependencies
import ru.telvoro.popups.di.PopupsComponent
import ru.telvoro.popups.domain.PopupShowingStateHolder
import ru.telvoro.popups.presentation.PopupsHandler
import ru.telvoro.popups.presentation.navigation.Router

class PopupsComponentImpl(
    val coreComponent: CoreComponent,
    val deps: PopupsDependencies,
    val lifecycle: WeakReference<Any>,
    val navigationHandler: WeakReference<Any>,
    val currentTabFlow: WrappedFlow<Any?>,
    val popupShowingStateHolder: PopupShowingStateHolder,
    val debugEnabled: Boolean,
) : PopupsComponent {
    
    val router: Router by lazy { PopupsComponentFactory(this, 0).invoke() as Router }
    /**
     * Properties without a declared type are typed Any, so callers must cast their values.
     */
    val popupQueue by lazy { PopupsComponentFactory(this, 13).invoke() }
    val popupStorage by lazy { PopupsComponentFactory(this, 1).invoke() }
    val popupsViewModel by lazy { PopupsComponentFactory(this, 2).invoke() }
    val popupsAnalytics by lazy { PopupsComponentFactory(this, 3).invoke() }
    val popupsLogger by lazy { PopupsComponentFactory(this, 4).invoke() }
    val popupsConfig by lazy { PopupsComponentFactory(this, 5).invoke() }
    val popupsRouterHolder by lazy { PopupsComponentFactory(this, 6).invoke() }
    val popupsNotifier by lazy { PopupsComponentFactory(this, 7).invoke() }
    val popupsTimer by lazy { PopupsComponentFactory(this, 8).invoke() }
    val popupsFactory by lazy { PopupsComponentFactory(this, 9).invoke() }
    val popupsBus by lazy { PopupsComponentFactory(this, 10).invoke() }
    val popupsHandlerLazy: Lazy<PopupsHandler> = lazy { PopupsComponentFactory(this, 11).invoke() as PopupsHandler }
    val scopeLazy: Lazy<CoroutineScope> = lazy { LazyFactory(22).invoke() as CoroutineScope }
    /**
     * The cast to Set<*> checks only that the result is a Set, and element types are not verified.
     */
    val popupKeysLazy: Lazy<Set<*>> = lazy { PopupsComponentFactory(this, 12).invoke() as Set<*> }

    override fun popupsHandler(): PopupsHandler {
        return popupsHandlerLazy.value
    }

    override fun scope(): CoroutineScope {
        return scopeLazy.value
    }

    override fun popupKeys(): Set<*> {
        return popupKeysLazy.value
    }
}
