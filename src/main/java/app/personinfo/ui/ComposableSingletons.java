/*
 * Builds six static l_2 fields at class load, each from a factory object, false and a fixed int
 * key. Five use ComposeScreenBuilder with arguments 2 to 6 and one uses
 * ComposableLambdaFactory(1). Assignment runs in numeric order, not declaration order.
 */
package app.personinfo.ui;

import app.bottomsheet4.ComposableLambdaFactory;

import app.screens8.ComposeScreenBuilder;

import app.cache.state.l_2;

public abstract class ComposableSingletons {
    public static final l_2 contentLambda1;
    public static final l_2 contentLambda3;
    public static final l_2 contentLambda2;
    public static final l_2 contentLambda4;
    public static final l_2 contentLambda5;
    public static final l_2 contentLambda6;

    static {
        contentLambda1 = new l_2(new ComposeScreenBuilder(2), false, 1561120267);
        contentLambda2 = new l_2(new ComposeScreenBuilder(3), false, -1819683221);
        contentLambda3 = new l_2(new ComposeScreenBuilder(4), false, -2126900813);
        contentLambda4 = new l_2(new ComposableLambdaFactory(1), false, 1434833642);
        contentLambda5 = new l_2(new ComposeScreenBuilder(5), false, 1807404145);
        contentLambda6 = new l_2(new ComposeScreenBuilder(6), false, -1554595797);
    }
}
