package norsavia.core;

/**
 * Unwraps a redirect link to the address it leads to; null when the link carries none.
 */
public interface UrlResolver {
    String resolve(String url);
}
