/*
 * Two-method listener interface with start and stop notifications.
 */
package norsavia.core;

public interface Callback2 {

    void onStart();

    void onStop();
}
