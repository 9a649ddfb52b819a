/*
 * Builds a real and a mock OrcService from one Retrofit instance at construction.
 */
package orc.mock

import appcomponent.AppComponentHolder

import java.util.Objects

import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.mock.MockRetrofit
import retrofit2.mock.NetworkBehavior

import ru.telvoro.core.model.DemoMode
import ru.telvoro.rmobile.NetworkActions
import ru.telvoro.rmobile.network.orc.OrcService

class OrcServiceFactory (
    client: OkHttpClient,
    internal val demoMode: DemoMode,
    gson: Gson,
    networkActions: NetworkActions
) {

    val orcService: OrcService
    internal val mockOrcService: MockOrcService

    init {
        // Rejects a null client with this message before any Retrofit setup.
        Objects.requireNonNull(client, "Client cannot be null.")
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(networkActions.ldpUrl())
            .client(client)
            .build()
        orcService = retrofit.create(OrcService::class.java)
        // The mock delegate wraps the same Retrofit, so it shares the base URL and converters, and
        // applies NetworkBehavior's default simulated delay and failure settings.
        val behaviorDelegate = MockRetrofit.Builder(retrofit)
            .networkBehavior(NetworkBehavior.create())
            .build()
            .create(OrcService::class.java)
        // The application context comes from AppComponentHolder, so the app component must exist
        // before this factory is constructed.
        mockOrcService = MockOrcService(
            AppComponentHolder.getAppComponent().applicationContext,
            gson,
            behaviorDelegate
        )
    }

}
