/*
 * Holds two shared l_2 values that the static initializer builds once when the class loads. Each
 * wraps a lambda object, a false flag and an integer constant.
 */
package app.ui4;

import app.chat.ui2.LambdaDispatcher;

import app.compose.screens8.ComposeScreenLambda;

import app.cache.state.l_2;

public abstract class TypographyTokens {
    public static final l_2 primaryTokens;
    public static final l_2 secondaryTokens;

    static {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(7);
        primaryTokens = new l_2(lambdaDispatcher, false, -2121702798);
        // The second value wraps a ComposeScreenLambda, whereas the first wraps a
        // LambdaDispatcher.
        ComposeScreenLambda composeScreenLambda = new ComposeScreenLambda(19);
        secondaryTokens = new l_2(composeScreenLambda, false, -387470104);
    }
}
