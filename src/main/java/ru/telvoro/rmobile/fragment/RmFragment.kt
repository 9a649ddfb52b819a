/*
 * Base class for the app's fragments. onAttachInit takes the client manager, analytics actions,
 * navigation holder and instrumentation from the component holder. Subclasses that override it
 * call super first, so these fields are set before they use them. A lifecycle-bound disposable
 * container is tied to the fragment at construction. The layout and menu ids are fixed to 0 and
 * cannot be overridden.
 */
package ru.telvoro.rmobile.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import appcore.ComponentHolder
import io.reactivex.disposables.Disposable
import lifecycle.LifecycleDisposables
import navigation.NavigationHolder
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.zenmetra.view.RxCoreFragment
import ru.telvoro.rmobile.AmplitudeActions
import ru.telvoro.rmobile.activity.INavigationExecutor
import ru.telvoro.rmobile.utils.ApplicationInstrumentation

public abstract class RmFragment : CoreFragment(), RxCoreFragment {

    /**
     * The lateinit fields are filled in onAttachInit; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientManager: ClientManager

    lateinit var amplitudeActions: AmplitudeActions

    lateinit var navigationHolder: NavigationHolder

    lateinit var instrumentation: ApplicationInstrumentation

    val disposables = LifecycleDisposables(0)

    init {
        // Registered in the constructor, so it tracks the view lifecycle before any lifecycle
        // callback runs.
        disposables.observeViewLifecycle(this)
    }

    final override fun getLayoutResId(): Int = 0

    override fun onAttachInit() {
        val holder = ComponentHolder
        clientManager = holder.appComponent().clientManager()
        amplitudeActions = holder.appComponent().amplitudeActions()
        navigationHolder = holder.coreComponent().navigationHolder()
        instrumentation = holder.coreComponent().applicationInstrumentation()
    }

    final override fun getMenuId(): Int = 0

    /**
     * Forwards to the container's addDisposableIfActive, so whether the disposable is kept depends
     * on that container's state.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.addDisposableIfActive(disposable)
    }

    /**
     * Needs onAttachInit to have set navigationHolder, and the host must be an AppCompatActivity
     * or the cast throws ClassCastException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val executorRef = navigationHolder.executorRef
        if (executorRef != null) {
            val executor = executorRef.get() as INavigationExecutor?
        }
        (activity as AppCompatActivity).supportActionBar
    }

}
