/*
 * Holds the core and feature dependencies for the lansadex feature and wraps interactor creation
 * in a Lazy from LazyFactory, so LansaDexInteractorImpl is built from those dependencies when the
 * holder produces its value.
 */
package lansadex.di

import app.mitetec.AppCoreDependencies
import util.LazyFactory
import ru.telvoro.lansadex.LansaDexDependencies
import ru.telvoro.lansadex.di.LansaDexModule
import ru.telvoro.lansadex.domain.interactor.LansaDexInteractor

class LansaDexModuleImpl(
    val coreComponent: AppCoreDependencies,
    val dependencies: LansaDexDependencies
) : LansaDexModule {

    val interactor: Lazy<LansaDexInteractor> = LazyFactory.create {
        LansaDexInteractorImpl(dependencies)
    }

}
