package app.renraria.di

import app.mitetec.AppCoreDependencies
import networkprovider.NetworkApiProvider
import ru.telvoro.renraria.RenraRiaDependencies
import ru.telvoro.renraria.data.network.api.RestApi
import ru.telvoro.renraria.di.RenraRiaModule
import app.bridge3.AppComponent

class RenraRiaModuleImpl(
    private val coreDependencies: AppCoreDependencies,
    private val moduleDependencies: RenraRiaDependencies
) : RenraRiaModule {

    /**
     * The catalogs are built on first read. Read after construction, they receive this module with
     * restApi already set.
     */
    private val cartCatalog by lazy { CartCatalogImpl(this) }

    // Created eagerly when the module is constructed
    private val restApi: RestApi = AppComponent.getNetworkApi().createApi(RestApi::class.java)

    private val productsCatalog by lazy { ProductsCatalogImpl(this) }

}
