package trailers;

import okhttp3.Headers;
import okhttp3.TrailersSource;

/**
 * A response without trailers. Only get is declared; every other TrailersSource method uses the
 * interface's default.
 */
public final class EmptyTrailers implements TrailersSource {

    @Override
    public Headers get() {
        return Headers.EMPTY;
    }
}
