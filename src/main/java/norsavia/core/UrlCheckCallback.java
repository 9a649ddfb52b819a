package norsavia.core;

/**
 * Single-method callback that receives a UrlCheckRequest.
 */
public interface UrlCheckCallback {
    void onUrlChecked(UrlCheckRequest request);
}
