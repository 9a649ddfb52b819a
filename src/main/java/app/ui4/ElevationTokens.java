/*
 * Holds two shared l_2 values that the static initializer builds once when the class loads. Each
 * one wraps its own LambdaDispatcher selector together with a false flag and an integer constant.
 */
package app.ui4;

import app.chat.ui2.LambdaDispatcher;

import app.cache.state.l_2;

public abstract class ElevationTokens {
    public static final l_2 lowTokens;
    public static final l_2 highTokens;

    static {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(8);
        lowTokens = new l_2(lambdaDispatcher, false, 1025902863);
        LambdaDispatcher lambdaDispatcher2 = new LambdaDispatcher(9);
        highTokens = new l_2(lambdaDispatcher2, false, -430929154);
    }
}
