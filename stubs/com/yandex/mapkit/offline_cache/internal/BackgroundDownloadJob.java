/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.offline_cache.internal;

/**
 * A background download of offline maps. The app runs its two steps from runnables; the stand-in
 * has no offline cache, so both do nothing.
 */
public final class BackgroundDownloadJob {

    public static void a(BackgroundDownloadInitializer initializer) {
    }

    public static void b(BackgroundDownloadJob job, BackgroundDownloadInitializer initializer) {
    }
}
