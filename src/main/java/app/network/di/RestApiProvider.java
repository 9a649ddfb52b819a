/*
 * Acts as a zero-argument factory for file downloader RestApi instances, choosing by the id given
 * at construction. It builds from the router's network actions or wraps the router's HTTP API for
 * automated tests.
 */
package app.network.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.filedownloaderV2.data.network.RestApi;

public final class RestApiProvider implements Function0 {
    public final int id;
    public final UrlRouter router;

    public RestApiProvider(UrlRouter urlRouter, int i) {
        this.id = i;
        this.router = urlRouter;
    }

    // The id selects which RestApi instance this provider builds.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Builds the API through the primary createApi path.
                return (RestApi) this.router.networkActions.createApi(Reflection.getOrCreateKotlinClass(RestApi.class));
            case 1:
                // Builds the same interface through the secondary API path.
                return (RestApi) this.router.networkActions.createSecondaryApi(Reflection.getOrCreateKotlinClass(RestApi.class));
            default:
                // Any id other than 0 and 1 wraps the lazily created HTTP API together with the
                // auto-test mocker.
                return new MockingRestApi(this.router.autoTestMocker, (RestApi) this.router.httpRestApi.getValue());
        }
    }
}
