/*
 * Provides the checks view model for the Me2Me feature, built from a lazily created checks
 * repository and the shared component's router. Each lazy property uses ChecksLazyInitializer with
 * this component and its own index from 0 to 4. Every value is created on first read and reused
 * after that.
 */
package me2me.checks

import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.me2me.Me2MeDependencies
import ru.telvoro.me2me.di.checks.ChecksComponent
import ru.telvoro.me2me.di.me2me.Me2MeFeatureComponent
import transfer3.ChecksViewModel

class ChecksComponentImpl(
    val sharedDependencies: Me2MeFeatureComponent,
    val dependencies: Me2MeDependencies,
    val deeplinkData: HashMap<*, *>
) : ChecksComponent {

    /**
     * Kotlin's lazy with an initializer object synchronizes by default, so the repository is
     * created once even when first read from several threads.
     */
    private val checksRepository by lazy(ChecksLazyInitializer(this, 0))
    private val lazyChecksE by lazy(ChecksLazyInitializer(this, 1))
    private val lazyChecksF by lazy(ChecksLazyInitializer(this, 2))
    private val lazyChecksG by lazy(ChecksLazyInitializer(this, 3))
    private val lazyChecksH by lazy(ChecksLazyInitializer(this, 4))

    /**
     * Every call builds a new view model, but all of them share the one repository instance. The
     * cast throws if that value is not a NecessaryChecksRepository.
     */
    override fun getChecksApi(): ChecksViewModel = ChecksViewModel(
        checksRepository = checksRepository as NecessaryChecksRepository,
        router = sharedDependencies.getRouter()
    )

}
