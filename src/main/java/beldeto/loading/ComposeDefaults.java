package beldeto.loading;

import transactionhistory.ui.ComposeContentLambda;

import app.cache.state.l_2;

/**
 * Defaults for compose content in this package.
 */
public abstract class ComposeDefaults {
    public static final l_2 defaults;

    static {
        // Built once at class load, wrapping ComposeContentLambda of kind 18.
        ComposeContentLambda content = new ComposeContentLambda(18);
        defaults = new l_2(content, false, -28562311);
    }
}
