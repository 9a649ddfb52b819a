/*
 * Builds one static ComposableLambda when the class is initialized. It wraps a ScreenContent
 * created with 21 and passes a false flag.
 */
package constants;

import app.cache.state.ComposableLambda;

import mitebex.ui.ScreenContent;

public abstract class SharedConstants {
    public static final ComposableLambda sharedLock ;

    static {
        ScreenContent c =new ScreenContent(21);
       ComposableLambda co= new ComposableLambda(c,false,613038490);

       sharedLock=co;
    }
}
