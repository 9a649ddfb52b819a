/*
 * Wires the TalneNor data layer by hand: the remote data source reads corePreferences, and the
 * repository combines it with a mapper. Both are declared lazy, but repositoryUseCase and
 * dependencyUseCase are built during construction. That forces the repository, data source and
 * mapper into being as soon as the component is created.
 */
package transaction.notifications.di

import app.api4.DelegatingAdapter
import app.bridge6.EventBridge
import app.dispatch4.MultiRoleHolder
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.talnenor.TalneNorDependencies
import ru.telvoro.talnenor.di.TalneNorModule
import ru.telvoro.talnenor.domain.repo.TalneNorRepository

internal class TalneNorComponent2(
    private val coreComponent: CoreComponent,
    private val dependencies: TalneNorDependencies,
) : TalneNorModule {

    private val dataSource: TalneNorRemoteDataSource by lazy {
        TalneNorRemoteDataSourceImpl(
            coreComponent.corePreferences
        )
    }
    private val mapper: TalneNorMapper by lazy { TalneNorMapper() }

    private val repository: TalneNorRepository by lazy {
        TalneNorRepositoryImpl(
            remoteDataSource = dataSource,
            mapper = mapper
        )
    }

    val repositoryUseCase = EventBridge(repository)

    val dependencyUseCase = DelegatingAdapter(repository, dependencies.getPermissionsProvider())

    val roleHolder = MultiRoleHolder(coreComponent.roleProvider)
}
