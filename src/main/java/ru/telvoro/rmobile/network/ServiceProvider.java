/*
 * Builds the Retrofit client for the live REST API. From that same Retrofit instance it also
 * builds a MockRetrofit delegate that backs a DemoRestService. Both services share one Gson
 * instance, and baseUrl is read from NetworkActions during construction. getService picks between
 * the two services on each call according to DemoMode.
 */
package ru.telvoro.rmobile.network;

import app.autotest.MockInterceptor;
import app.support2.NavigationHelper;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.mock.BehaviorDelegate;
import retrofit2.mock.MockRetrofit;
import retrofit2.mock.NetworkBehavior;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.rmobile.NetworkActions;

/**
 * Provides access to REST API services.
 *
 * @see RMRestService
 */
public final class ServiceProvider {

    /** @see #getService() */
    public final RMRestService service;
    public final DemoRestService demoService;
    public final DemoMode demoMode;

    /**
     * Static, so each constructor call rewrites it and the last ServiceProvider built decides its
     * value.
     */
    public static String baseUrl = "";

    /**
     * Creates {@link ServiceProvider} instance with both the real and the demo service.
     *
     * @param client a REST API client.
     * @param demoMode a state of DemoMode.
     */
    public ServiceProvider(final OkHttpClient client,
                           final DemoMode demoMode,
                           final Gson gson,
                           final MockInterceptor demoDataSource,
                           final NetworkActions networkActions) {
        NavigationHelper.requireNonNull(client, "Client cannot be null.");
        this.demoMode = demoMode;

        baseUrl = networkActions.getBaseUrl();

        // Retrofit tries converter factories in the order they were added, so scalar types such as
        // String are handled before the Gson-based factory sees them.
        final Retrofit retrofit = new Retrofit
                .Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new GsonResponseConverterFactory(GsonConverterFactory.create(gson)))
                .baseUrl(baseUrl)
                .client(client)
                .build();
        this.service = retrofit.create(RMRestService.class);

        // With no simulated failures and no variance, each demo call is delayed by a steady 500
        // ms.
        final NetworkBehavior behavior = NetworkBehavior.create();
        behavior.setFailurePercent(0);
        behavior.setVariancePercent(0);
        behavior.setDelay(
                500L,
                TimeUnit.MILLISECONDS
        );

        // Built on the live Retrofit, so demo responses pass through the same RxJava2 call adapter
        // as real ones.
        final MockRetrofit mockRetrofit = new MockRetrofit.Builder(retrofit).networkBehavior(behavior).build();
        final BehaviorDelegate<RMRestService> restServiceBehaviorDelegate = mockRetrofit.create(RMRestService.class);

        // Takes the application context from CoreApplication.instance, which must already be set
        // when this constructor runs.
        this.demoService = new DemoRestService(CoreApplication.instance.getApplicationContext(), restServiceBehaviorDelegate, gson, demoDataSource);
    }

    /**
     * Gets the demo service when demo mode is enabled, otherwise the real one.
     *
     * @return an instance of RMRestService.
     * @see RMRestService
     */
    public RMRestService getService() {
        RMRestService restService;
        // Checked on every call, so toggling demo mode switches services without rebuilding this
        // provider.
        if (demoMode.isEnabled()) {
            restService = demoService;
        } else {
            restService = service;
        }

        return restService;
    }

}
