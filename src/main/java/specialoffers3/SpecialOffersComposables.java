package specialoffers3;

import state.ComposableBlock;

import app.command.ScreenContentLambda;

public abstract class SpecialOffersComposables {
    public static final ComposableBlock specialOffersComposable;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(1);
        // Built once in the static initializer and shared by every use. Keep the last argument
        // fixed for this block.
        specialOffersComposable = new ComposableBlock(screenContentLambda, false, 926204786);
    }
}
