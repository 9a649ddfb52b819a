package app.lanrara.di

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.midanor.LanraRaDependencies
import ru.telvoro.midanor.MidaNorApi
import ru.telvoro.midanor.di.LanraRaComponent
import ru.telvoro.midanor.presentation.navigation.Router
import util.LazyFactory

class LanraRaComponentImpl(
    val coreComponent: CoreComponent,
    val deps: LanraRaDependencies,
) : LanraRaComponent {
    override val api: MidaNorApi
        get() = apiLazy.value as MidaNorApi
    override val router: Router
        get() = routerLazy.value as Router

    /**
     * Each lazy wraps one LanraRaFactory kind. The number must match the factory branch, or the
     * cast in the api or router getter fails on first access.
     */
    val apiLazy = LazyFactory.create(LanraRaFactory(this, 0))

    val routerLazy = LazyFactory.create(LanraRaFactory(this, 1))

    val repositoryLazy = LazyFactory.create(LanraRaFactory(this, 2))

    val interactorLazy = LazyFactory.create(LanraRaFactory(this, 3))

    val proxyApiLazy = LazyFactory.create(LanraRaFactory(this, 4))
}
