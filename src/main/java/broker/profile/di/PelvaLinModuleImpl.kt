/*
 * Holds the profile module's dependencies as lazy slots, each built by ProfileDependencyFactory
 * with a fixed index. A slot's object is created on its first value access, and factories reach
 * other slots through this module, so nothing is built when the module is constructed.
 */
package broker.profile.di

import app.mitetec.AppCoreDependencies
import ru.telvoro.pelvalin.PelvaLinDependencies
import ru.telvoro.pelvalin.di.PelvaLinModule

class PelvaLinModuleImpl(
    coreDependencies: AppCoreDependencies,
    dependencies: PelvaLinDependencies
) : PelvaLinModule {
    val coreDependencies = coreDependencies
    val dependencies = dependencies

    /**
     * Indices 0 to 5 pick matching factory branches; index 6 reaches the factory's else branch.
     */
    val preferencesStorage = lazy(ProfileDependencyFactory(this, 0))
    val clientInfoInteractor = lazy(ProfileDependencyFactory(this, 1))
    val productsInteractor= lazy(ProfileDependencyFactory(this, 2))
    val productsRepository = lazy(ProfileDependencyFactory(this, 3))
    val clientInfoRepository = lazy(ProfileDependencyFactory(this, 4))
    val restApi = lazy(ProfileDependencyFactory(this, 5))
    val analytics = lazy(ProfileDependencyFactory(this, 6))
}
