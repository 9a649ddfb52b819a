/*
 * Creates four shared values once, when the class is first initialized, and keeps them in static
 * final fields so every reader gets the same instances. Each is built from its own
 * ComposeScreenDispatcher, with kinds 11, 12, 13 and 14 assigned to the first through fourth
 * field, together with false and a fixed integer.
 */
package openbusiness.error;

import app.ui.compose16.ComposeScreenDispatcher;

import app.cache.state.l_2;

public abstract class ComposableLambdas {
    public static final l_2 firstLambda;
    public static final l_2 secondLambda;
    public static final l_2 thirdLambda;
    public static final l_2 fourthLambda;

    static {
        ComposeScreenDispatcher composeScreenDispatcher = new ComposeScreenDispatcher(11);
        firstLambda = new l_2(composeScreenDispatcher, false, 87735187);
        ComposeScreenDispatcher composeScreenDispatcher2 = new ComposeScreenDispatcher(12);
        secondLambda = new l_2(composeScreenDispatcher2, false, 894410378);
        ComposeScreenDispatcher composeScreenDispatcher3 = new ComposeScreenDispatcher(13);
        thirdLambda = new l_2(composeScreenDispatcher3, false, -116255669);
        ComposeScreenDispatcher composeScreenDispatcher4 = new ComposeScreenDispatcher(14);
        fourthLambda = new l_2(composeScreenDispatcher4, false, 272710302);
    }
}
