/*
 * Registers ImageFetcher with Coil's service-loader fetcher lookup for FetchRequest data,
 * declaring priority 2 relative to other registered fetchers.
 */
package coil.fetcher;

import coil3.util.FetcherServiceLoaderTarget;

import requests.FetchRequest;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.navigation.providers2.ValueProvider;

import app.view.helpers.ImageFetcher;

public final class CoilFetcherTarget implements FetcherServiceLoaderTarget {
    @Override
    public final int priority() {
        return 2;
    }

    @Override
    public final ImageFetcher factory() {
        ValueProvider valueProvider = new ValueProvider(
            10);
        return new ImageFetcher(valueProvider);
    }

    @Override
    public final KClass type() {
        return Reflection.getOrCreateKotlinClass(FetchRequest.class);
    }
}
