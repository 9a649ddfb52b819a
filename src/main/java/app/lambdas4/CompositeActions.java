/*
 * Defines six shared action holders, each an l_2 built from a numbered content lambda, the flag
 * false and a fixed int key; four use ScreenContentLambda and two use ItemContentLambda.
 */
package app.lambdas4;

import app.composables3.ScreenContentLambda;
import app.contentlambdas.ItemContentLambda;

import app.cache.state.l_2;

public abstract class CompositeActions {
    /**
     * Static finals are built once at class initialization, so every reader gets the same
     * instances.
     */
    public static final l_2 backAction = new l_2(new ScreenContentLambda(12), false, -208178111);

    public static final l_2 closeAction = new l_2(new ScreenContentLambda(13), false, 451656441);

    public static final l_2 footerAction = new l_2(new ItemContentLambda(1), false, -882137326);

    public static final l_2 headerAction = new l_2(new ItemContentLambda(2), false, 1942561062);

    public static final l_2 helpAction = new l_2(new ScreenContentLambda(14), false, -660885127);

    public static final l_2 searchAction = new l_2(new ScreenContentLambda(15), false, -427837999);
}
