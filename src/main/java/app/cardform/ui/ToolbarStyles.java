/*
 * Holds one composable lambda, created once during class initialization, that wraps a
 * ScreenComposableDispatcher with selector 16 and its own constant key.
 */
package app.cardform.ui;

import app.cache.state.ComposableLambda;

import app.chat.screen.ScreenComposableDispatcher;

public abstract class ToolbarStyles {
    public static final ComposableLambda cardStyle;

    static {
        ScreenComposableDispatcher cardContent = new ScreenComposableDispatcher(16);
        cardStyle = new ComposableLambda(cardContent, false, -1069853836);
    }
}
