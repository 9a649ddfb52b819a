/*
 * Holds two composable lambdas, created once during class initialization, each wrapping a
 * ScreenComposableDispatcher with its own selector (14 or 15) and its own constant key. chartStyle
 * fills the last composable slot of modalSheet in PeriodPickerContent.
 */
package app.cardform.ui;

import app.cache.state.ComposableLambda;

import app.chat.screen.ScreenComposableDispatcher;

public abstract class ChartStyles {
    public static final ComposableLambda chartStyle;
    public static final ComposableLambda axisStyle;

    static {
        ScreenComposableDispatcher chartContent = new ScreenComposableDispatcher(14);
        chartStyle = new ComposableLambda(chartContent, false, -24748460);
        ScreenComposableDispatcher axisContent = new ScreenComposableDispatcher(15);
        axisStyle = new ComposableLambda(axisContent, false, 1213757881);
    }
}
