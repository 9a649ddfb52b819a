/*
 * Empty holder class with only a no-argument constructor and no state.
 */
package app.deeplink.screens;

public final class ScreenCompanion {

    public ScreenCompanion() {
    }
}
