package ui.content;

import app.cache.state.ComposableLambda;

import widgetconfig.WidgetConfigLambdas;

/**
 * Both specs are built once, when the class is initialized, from WidgetConfigLambdas variants 8
 * and 9, and are then shared.
 */
public abstract class LayoutSpecs {
    public static final ComposableLambda primarySpec;
    public static final ComposableLambda secondarySpec;

    static {
        WidgetConfigLambdas primaryBlock = new WidgetConfigLambdas(8);
        primarySpec = new ComposableLambda(primaryBlock, false, 543377123);
        WidgetConfigLambdas secondaryBlock = new WidgetConfigLambdas(9);
        secondarySpec = new ComposableLambda(secondaryBlock, false, -1681187761);
    }
}
