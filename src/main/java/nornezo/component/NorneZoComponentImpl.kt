/*
 * Wires the NorneZo data layer: an API from norneZoRetrofitProvider, a REST data source over it
 * and a repository over both. Each is created on first read and reused after that, while
 * dataProvider builds a new FragmentXmlParseHandler on every access.
 */
package nornezo.component

import app.mitetec.AppCoreDependencies
import dataprovider.FragmentXmlParseHandler
import ru.telvoro.nornezo.NorneZoDependencies
import ru.telvoro.nornezo.di.graph.NorneZoComponent

class NorneZoComponentImpl(
    norneZoCoreDependencies: AppCoreDependencies,
    norneZoDependencies: NorneZoDependencies
) : NorneZoComponent {

    internal val repository by lazy {
        NorneZoRepositoryImpl(
            dataSource = ccDataCollectionDataSourceDataSource,
            api = getCcDataCollectionApi,
        )
    }

    private val ccDataCollectionDataSourceDataSource by lazy {
        CcDataCollectionRestDataSource(getCcDataCollectionApi)
    }

    /**
     * Declaration order does not matter, because lazy delegates run only when first read; the
     * single API instance is shared by the repository and the data source.
     */
    private val getCcDataCollectionApi by lazy {
        norneZoRetrofitProvider(norneZoDependencies, norneZoCoreDependencies)
            .create(NorneZoApi::class.java)
    }

    // The repository is handed over as a property reference, so it is resolved lazily
    override val dataProvider: FragmentXmlParseHandler get() = FragmentXmlParseHandler(::repository)
}
