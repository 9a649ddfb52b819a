/*
 * Builds the Dadata DI component: repository, apiService and localCache are holders made by
 * LazyFactory from initializers fed with this component and the two dependency objects. dadataApi
 * gives DadataApiAdapter a DependencyPropertyRef of kind 0, whose get() reads repository.value on
 * this component.
 */
package app.actions

import app.mitetec.AppCoreDependencies
import app.dadata.DadataApiAdapter
import initializers.LazyInitializer
import util.LazyFactory
import ru.telvoro.dadata.DadataDependencies
import ru.telvoro.dadata.di.graph.DadataComponent

class DadataComponentImpl(
    dadataCoreDependencies: AppCoreDependencies,
    dadataDependencies: DadataDependencies
) : DadataComponent {

    val repository = LazyFactory.create(LazyInitializer(this, 1))

    val apiService = LazyFactory.create(ApiServiceInitializer(dadataCoreDependencies, this, dadataDependencies, 0))

    val localCache = LazyFactory.create(LocalCacheInitializer(0, dadataDependencies, dadataCoreDependencies))

    override fun dadataApi(): DadataApiAdapter =
        DadataApiAdapter(
            DependencyPropertyRef(
                0, this, DadataComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/dadata/domain/repo/DadataRepository;", 0
            )
        )
}
