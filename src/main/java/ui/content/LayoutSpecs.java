package ui.content;

import app.cache.state.ComposableLambda;

import app.navigation17.ScreenContent;

/**
 * Both specs are built once, when the class is initialized, from ScreenContent variants 8
 * (program overview) and 9 (terms), and are then shared.
 */
public abstract class LayoutSpecs {
    public static final ComposableLambda ProgramOverviewContent;
    public static final ComposableLambda TermsContent;

    static {
        ScreenContent primaryBlock = new ScreenContent(8);
        ProgramOverviewContent = new ComposableLambda(primaryBlock, false, 543377123);
        ScreenContent secondaryBlock = new ScreenContent(9);
        TermsContent = new ComposableLambda(secondaryBlock, false, -1681187761);
    }
}
