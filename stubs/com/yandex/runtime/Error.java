/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.runtime;

/** An error reported to a listener (here: by a search session, as the stand-in has no search service). */
public interface Error {
}
