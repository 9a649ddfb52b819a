package trailers;

import okhttp3.TrailersSource;

/**
 * Declares no members, so every TrailersSource method uses the interface's default.
 */
public final class EmptyTrailers implements TrailersSource {
}
