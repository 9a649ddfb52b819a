/*
 * Wires the TaltaNix graph. Five bindings come from ComponentProviders by index and
 * notificationRepository from ComponentFactory2, all through LazyFactory.create. The overridden
 * properties either cast a binding's value or pass values through from dependencies and
 * coreComponent. sdkSettings and scope build new objects on every read.
 */
package taltanix.di

import android.content.Context
import accruals.ComponentFactory2
import androidx.recyclerview.widget.o_2
import app.misc.EmptyHolder
import formatting.UrlFormatter
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.taltanix.ChatActions
import ru.telvoro.taltanix.ConfigActions
import ru.telvoro.taltanix.PelmeNiaActions
import ru.telvoro.taltanix.OtpActions
import ru.telvoro.taltanix.TaltaNixApi
import ru.telvoro.taltanix.TaltaNixDependencies
import ru.telvoro.taltanix.data.repo.NotificationRepository
import ru.telvoro.taltanix.data.repo.TaltaNixRepository
import ru.telvoro.taltanix.di.graph.TaltaNixComponent
import util.LazyFactory

class TaltaNixComponentImpl(
    val dependencies: TaltaNixDependencies,
    val coreComponent: CoreComponent,
) : TaltaNixComponent  {
    /**
     * Each index must match a branch in ComponentProviders. Index 0 reads apiRepository (3), and
     * index 4 holds references to repository, pushInteractor, contextProvider and
     * notificationRepository.
     */
    val repository = LazyFactory.create(ComponentProviders(this, 0))
    /**
     * Built by a separate factory; it is read directly by scope and through a reference by
     * pushApi.
     */
    val notificationRepository = LazyFactory.create(ComponentFactory2(20))
    val pushInteractor = LazyFactory.create(ComponentProviders(this, 1))
    val contextProvider = LazyFactory.create(ComponentProviders(this, 2))
    val apiRepository = LazyFactory.create(ComponentProviders(this, 3))
    val pushApi = LazyFactory.create(ComponentProviders(this, 4))

    /**
     * Each read casts pushApi.value; a non-TaltaNixApi result throws ClassCastException.
     */
    override val taltaNixApi : TaltaNixApi
        get() = pushApi.value as TaltaNixApi

    /**
     * Returns a new EmptyHolder on every read.
     */
    override val sdkSettings: EmptyHolder
        get() = EmptyHolder()

    override val taltaNixRepository: TaltaNixRepository
        get() = repository.value as TaltaNixRepository

    /**
     * Builds a new o_2 on every read, with a new UrlFormatter(6), and reading it builds
     * notificationRepository if needed.
     */
    override val scope: o_2
        get() = o_2(
            dependencies.configActions,
            dependencies.storage,
            dependencies.pushApiProvider,
            dependencies.messageIdsStorage,
            UrlFormatter(6),
            notificationRepository.value as NotificationRepository,
            dependencies.deeplinkHandler,
            dependencies.otpActions,
        )

    override val configActions: ConfigActions
        get() = dependencies.configActions

    /**
     * ComponentProviders index 1 takes its context from TaltaNixComponentHolder's component rather
     * than from this getter.
     */
    override val context: Context
        get() = coreComponent.context

    override val chatActions: ChatActions
        get() = dependencies.chatActions

    override val pelmeNiaActions: PelmeNiaActions
        get() = dependencies.pelmeNiaActions

    override val otpActions: OtpActions
        get() = dependencies.otpActions
}
