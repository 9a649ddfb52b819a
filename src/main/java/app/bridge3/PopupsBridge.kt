/*
 * Shows and dismisses popups through a PopupsComponent stored in PopupsModule. showPopup uses the
 * stored component if there is one, and otherwise builds a one-off component from the core
 * component, dependencies, the passed references and the shared PopupShowingStateHolder.
 * dismissPopup hides every popup key, cancels the stored component's scope, clears the stored
 * component and resets the showing state to NOT_DONE. Both methods cast PopupsModule.componentLazy
 * to PopupShowingStateHolder, so it must hold one.
 */
package app.bridge3

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.paging.m3_2
import app.categories.WrappedFlow
import app.popup.PopupState
import app.popups.PopupsModule
import coreaccess.CoreComponentAccessor
import app.coroutines12.CoroutineScopeUtils
import java.lang.ref.WeakReference
import popups.di.PopupsComponentImpl
import ru.telvoro.bottomnavbar.PopupsActions
import ru.telvoro.popups.di.PopupsComponent
import ru.telvoro.popups.domain.PopupShowingStateHolder

class PopupsBridge : PopupsActions {

    override fun showPopup(
        lifecycle: WeakReference<Activity>,
        navigationHandler: WeakReference<Fragment>,
        currentTabState: m3_2,
        isMainActivity: Boolean
    ) {
        AppMediator4.getTransferFlow()
        val currentTabFlow = WrappedFlow(currentTabState, 13)

        var component: PopupsComponent? = PopupsModule.popupsComponent
        if (component == null) {
            val coreComponent = CoreComponentAccessor.getApplication().getCoreComponent()
            // Throws IllegalArgumentException when PopupsModule.depsProvider is null. When it is
            // set, the provider is only checked for presence, and new DefaultDependencies(29) are
            // passed instead.
            val deps = requireNotNull(
                if (PopupsModule.depsProvider != null) DefaultDependencies(29) else null
            )
            val stateHolder = PopupsModule.componentLazy.value as PopupShowingStateHolder
            // The component built here is used for this call only and is not stored in the module
            component = PopupsComponentImpl(
                coreComponent,
                deps,
                lifecycle,
                navigationHandler,
                currentTabFlow,
                stateHolder,
                isMainActivity
            )
        }
        component.popupsHandler().show()
    }

    override fun dismissPopup() {
        AppMediator4.getTransferFlow()
        val currentComponent = PopupsModule.popupsComponent
        if (currentComponent != null) {
            val iterator = currentComponent.popupKeys().iterator()
            while (iterator.hasNext()) {
                val handlerKey = iterator.next()
                // Every key is notified of hiding before the component's scope is cancelled.
                handlerKey.onHide()
            }
            CoroutineScopeUtils.cancelScope(scope = currentComponent.scope(), cause = null)
        }
        // This runs even when no component was stored, so a repeated dismiss still leaves the
        // module cleared and the state at NOT_DONE.
        PopupsModule.popupsComponent = null
        (PopupsModule.componentLazy.value as PopupShowingStateHolder).setState(PopupState.NOT_DONE)
    }

}
