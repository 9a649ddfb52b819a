/*
 * Passes a WindowLayoutComponent and a ListenerFactory unchanged to WindowLayoutAdapterBase and
 * adds no behavior of its own.
 */
package app.windowlayout;

import androidx.window.extensions.layout.WindowLayoutComponent;

import app.windowcore.ListenerFactory;

public final class WindowLayoutAdapter extends WindowLayoutAdapterBase {

    public WindowLayoutAdapter(WindowLayoutComponent component, ListenerFactory listenerFactory) {
        super(component, listenerFactory);
    }

}
