/*
 * Builds three static l_2 values once, at class load. Each takes a ComposeScreenLambda with index
 * 11, 12 or 13, the flag false and its own fixed number.
 */
package discounts.miles;

import app.compose.screens8.ComposeScreenLambda;

import app.cache.state.l_2;

public abstract class CashbackLambdas {

    public static final l_2 FIRST_LAMBDA;
    public static final l_2 SECOND_LAMBDA;
    public static final l_2 THIRD_LAMBDA;

    static {

        ComposeScreenLambda composeScreenLambda = new ComposeScreenLambda(11);

        FIRST_LAMBDA = new l_2(composeScreenLambda, false, -1437161270);
        SECOND_LAMBDA = new l_2(new ComposeScreenLambda(12), false, -1526406464);
        THIRD_LAMBDA = new l_2(new ComposeScreenLambda(13), false, 1674913726);

    }
}
