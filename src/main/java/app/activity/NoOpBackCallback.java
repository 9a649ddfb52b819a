/*
 * BackEventHandler whose onEnabledChanged override does nothing on any enabled-state change.
 */
package app.activity;

import backhandling.BackEventHandler;

public final class NoOpBackCallback
extends BackEventHandler {
    @Override
    public final void onEnabledChanged(boolean enabled) {
    }
}
