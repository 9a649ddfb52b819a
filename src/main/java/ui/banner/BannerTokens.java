/*
 * Holds one shared l_2 value, built once when the class loads from LambdaDispatcher(11), a false
 * flag and an integer constant.
 */
package ui.banner;

import app.chat.ui2.LambdaDispatcher;

import app.cache.state.l_2;

public abstract class BannerTokens {
    public static final l_2 tokens;

    static {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(11);
        tokens = new l_2(lambdaDispatcher, false, 1114723850);
    }
}
