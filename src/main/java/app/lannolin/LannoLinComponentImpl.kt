/*
 * Wires the module's objects lazily, so nothing is built until first use and each object is built
 * once per component instance. The repository wraps the REST API, the mapper uses the core log
 * manager and a formatter, and the interactor combines mapper and repository. The public API is
 * created on the first getLannoLinApi call and receives these objects through lazy delegates.
 */
package app.lannolin

import ru.telvoro.lannolin.LannoLinApi
import ru.telvoro.lannolin.LannoLinDependencies
import ru.telvoro.lannolin.di.LannoLinComponent
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.lannolin.domain.interactor.LannoLinInteractor
import ru.telvoro.lannolin.domain.repo.LannoLinRepository

class LannoLinComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: LannoLinDependencies,
) : LannoLinComponent {

    override fun getLannoLinApi(): LannoLinApi = lannoLinApiLazy.value
    private val lannoLinApiLazy: Lazy<LannoLinApi> = lazy {
        lannoLinComponentDefault(
            dependencies = object : LannoLinInternalDep {
                // The lazy delegates postpone reading the component's own lazy properties until
                // the API's code first reads them.
                override val lannoLinRepository: LannoLinRepository by lazy { repository }
                override val lannoLinInteractor: LannoLinInteractor by lazy { interactor }
                override val lannoLinMapper: LannoLinMapper by lazy { mapper }
                // This log manager comes from the module dependencies, while the interactor and
                // mapper take theirs from coreComponent.
                override val logManager: LogManager by lazy { dependencies.logManager }
                override val lannoLinConfig by lazy { dependencies.lannoLinConfig }
            },
        )
    }

    private val repository: LannoLinRepository by lazy {
        LannoLinRepositoryFactory.create(
            dependencies = LannoLinRepositoryDeps(
                rest = dependencies.lannoLinRestApi,
            ),
        )
    }

    /**
     * Reading this builds the mapper and repository first if they do not exist yet.
     */
    internal val interactor: LannoLinInteractor by lazy {
        LannoLinInteractorFactory.create(
            dependencies = LannoLinInteractorDeps(
                logger = coreComponent.logManager,
                mapper = mapper,
                remoteRepo = repository,
            ),
        )
    }

    private val mapper: LannoLinMapper by lazy {
        // The FormatFactory is created only while the mapper is initialized and is not kept
        // afterwards.
        val formatFactory = FormatFactory(resourceManager = coreComponent.resourceManager)
        LannoLinMapperFactory.create(
            dependencies = LannoLinMapperDeps(
                logManager = coreComponent.logManager,
                formatter = formatFactory.create(),
            ),
        )
    }

}
