/*
 * Creates one shared l_2 at class load from a SheetContentLambda built with case 18.
 */
package app.ui.content2;

import app.lambdas.SheetContentLambda;

import app.cache.state.l_2;

public abstract class ComposeDefaults {

    public static final l_2 sharedInstance;

    static {
        SheetContentLambda content = new SheetContentLambda(18);
        sharedInstance = new l_2(content, false, -2124251050);
    }
}
