/*
 * Generic contract with one method, getUri, returning an android.net.Uri.
 */
package io.renberel.renberel.network.fetchers;

import android.net.Uri;

public interface Fetcher<T> {

    Uri getUri();

}
