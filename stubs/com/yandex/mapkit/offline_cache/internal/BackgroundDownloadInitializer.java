/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.offline_cache.internal;

/** Sets up background downloads of offline maps; the stand-in has no offline cache. */
public final class BackgroundDownloadInitializer {
}
