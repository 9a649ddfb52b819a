/*
 * Wires the widget's object graph: each Lazy field wraps a ComponentFactory2, DefaultsFactory or
 * IndexedProvider index and is built the first time its value is read. The factories receive this
 * component and read sibling fields, so building one binding may build others. The public methods
 * cast these values to the widget's interfaces. They also assemble the transfer view model from
 * them, the core component and the dependency set.
 */
package valnodex.di

import app.factory6.IndexedProvider
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.utils.Option
import ru.telvoro.transferbyphonewidget.ContactsLoaderActions
import ru.telvoro.transferbyphonewidget.ValnoDexWidgetApi
import ru.telvoro.transferbyphonewidget.ValnoDexWidgetDependencies
import ru.telvoro.transferbyphonewidget.di.ValnoDexWidgetComponent
import ru.telvoro.transferbyphonewidget.domain.interactor.ZenbeTraInteractor
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.PermissionChecker
import ru.telvoro.transferbyphonewidget.presentation.mapper.ZenbeTraMapper
import ru.telvoro.transferbyphonewidget.presentation.navigation.Router
import elrerio.ZenbeTraViewModel
import util.LazyFactory

public class ValnoDexComponentImpl(
    public val coreComponent: CoreComponent,
    public val deps: ValnoDexWidgetDependencies,
) : ValnoDexWidgetComponent {
    @JvmField
    public val api: Lazy<Any?> =
        LazyFactory.create(
            ComponentFactory2(
                this,
                0,
            ),
        )

    /**
     * router, restApi and api use LazyFactory.create, while the rest use Kotlin's lazy, whose
     * default mode computes the value once under a lock and returns that same value afterwards.
     */
    public val router: Lazy<Any?> =
        LazyFactory.create(
            ComponentFactory2(
                this,
                3,
            ),
        )

    public val restApi: Lazy<Any?> =
        LazyFactory.create(
            ComponentFactory2(
                this,
                4,
            ),
        )

    public val interactor: Lazy<Any?> =
        lazy(
            ComponentFactory2(
                this,
                5,
            ),
        )

    public val repository: Lazy<Any?> =
        lazy(
            ComponentFactory2(
                this,
                6,
            ),
        )

    public val permissionChecker: Lazy<Any?> =
        lazy(
            ComponentFactory2(
                this,
                7,
            ),
        )

    public val analytics: Lazy<Any?> =
        lazy(
            ComponentFactory2(
                this,
                8,
            ),
        )

    /**
     * Declared after repository, whose factory reads it, which works only because no value is read
     * during construction, so no .value call may be made from the constructor or from field
     * initializers.
     */
    public val localDataStore: Lazy<Any?> =
        lazy(
            ComponentFactory2(
                this,
                9,
            ),
        )

    public val jalneFenUseCase: Lazy<Any?> =
        lazy(
            IndexedProvider(
                29,
            ),
        )

    public val settingsCheck: Lazy<Any?> =
        lazy(
            ComponentFactory2(
                this,
                1,
            ),
        )

    public val mapper: Lazy<Any?> =
        lazy(
            DefaultsFactory(
                0,
            ),
        )

    public val preferences: Lazy<Any?> =
        lazy(
            ComponentFactory2(
                this,
                2,
            ),
        )

    public override fun getApi(): ValnoDexWidgetApi = this.api.value as ValnoDexWidgetApi

    /**
     * It builds a new view model on every call, while the bindings it pulls are shared through
     * their Lazy fields.
     */
    public override fun createTransferViewModel(initialPhone: String?): ZenbeTraViewModel = ZenbeTraViewModel(
        interactor = this.interactor.value as ZenbeTraInteractor,
        mapper = this.mapper.value as ZenbeTraMapper,
        router = this.router.value as Router,
        privilegeActions = this.deps.accountDependency,
        clientManager = this.coreComponent.clientManager,
        settingsActions = this.deps.settingsDependency,
        permissionChecker = this.permissionChecker.value as PermissionChecker,
        initialPhone =
            if (initialPhone != null) {
                // A non-null phone is wrapped as an account with that number, so "123" gives
                // Some(Account(number = "123")), and null gives None.
                Option.Some(Account(number = initialPhone))
            } else {
                Option.None
            },
        networkDependency = this.deps.networkDependency,
    )

    /**
     * Returns the dependency set's coreDependency, the same object ComponentFactory2 passes to the
     * repository.
     */
    public override fun getContactsLoaderActions(): ContactsLoaderActions = this.deps.coreDependency
}
