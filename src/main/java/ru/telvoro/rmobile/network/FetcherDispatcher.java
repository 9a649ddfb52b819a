package ru.telvoro.rmobile.network;

import app.analytics2.CameraProvider;
import app.support2.NavigationHelper;

import android.net.Uri;

import androidx.compose.foundation.layout.a1_2;

import io.renberel.renberel.network.fetchers.Fetcher;

import java.util.Objects;

import physician.Accounter;

import ru.telvoro.rmobile.network.fetchers.AbstractNetworkFetcher;

/**
 * Data layer that hands requests over to the {@link AbstractNetworkFetcher}
 * registered for a service URI.
 */
public final class FetcherDispatcher extends a1_2 {

    /** @see #FetcherDispatcher */
    public final CameraProvider fetcherManager;

    /**
     * @param serviceManager passed on to the base data layer.
     * @param fetcherManager resolves fetchers by service URI.
     */
    public FetcherDispatcher(final Accounter serviceManager, final CameraProvider fetcherManager) {
        super(serviceManager);
        NavigationHelper.requireNonNull(fetcherManager, "FetcherManager cannot be null.");

        this.fetcherManager = fetcherManager;
    }

    /**
     * Sends the given data to the {@link AbstractNetworkFetcher} defined by
     * <i>serviceUriString</i>.
     *
     * @param obj              a data to send to a {@link AbstractNetworkFetcher}.
     * @param serviceUriString a URI of the target {@link AbstractNetworkFetcher}.
     */
    public void sendObject(final Object obj, final String serviceUriString) {
        // The URI is checked before obj, so when both are null the message names serviceUriString.
        NavigationHelper.requireNonNull(serviceUriString, "serviceUriString cannot be null.");
        NavigationHelper.requireNonNull(obj, "obj cannot be null.");

        final Uri serviceUri = Uri.parse(serviceUriString);
        // Every fetcher registered with fetcherManager must be an AbstractNetworkFetcher, or the
        // cast below throws ClassCastException.
        final Fetcher fetcher = fetcherManager.getFetcher(serviceUri);
        if (fetcher != null) {
            Objects.toString(serviceUri);
            dm5.a_2.j(new Object[0]);
            ((AbstractNetworkFetcher) fetcher).fetch(obj);
        } else {
            // With no fetcher registered for the URI, obj is dropped: nothing is fetched and no
            // error reaches the caller.
            Objects.toString(serviceUri);
            dm5.a_2.e(new Object[0]);
        }
    }

    /**
     * Requests the {@link AbstractNetworkFetcher} defined by serviceUriString to fetch.
     *
     * @param serviceUriString a URI of a {@link AbstractNetworkFetcher} to execute.
     */
    public void requestFetch(final String serviceUriString) {
        NavigationHelper.requireNonNull(serviceUriString, "serviceUriString cannot be null.");

        final Uri serviceUri = Uri.parse(serviceUriString);
        final Fetcher fetcher = fetcherManager.getFetcher(serviceUri);

        // Same lookup as sendObject, but the fetcher is run without a payload. An unknown URI is
        // likewise ignored.
        if (fetcher != null) {
            Objects.toString(serviceUri);
            dm5.a_2.j(new Object[0]);
            ((AbstractNetworkFetcher) fetcher).run();
        } else {
            Objects.toString(serviceUri);
            dm5.a_2.e(new Object[0]);
        }
    }

}
