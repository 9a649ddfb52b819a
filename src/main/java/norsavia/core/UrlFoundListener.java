/*
 * Callback that TextChangeWatcher calls with an app's package name and its address text.
 */
package norsavia.core;

public interface UrlFoundListener {
    void onUrlFound(final String p0, final String p1);
}
