/*
 * Two static ContentLambda values are built once at class load. Each wraps its own
 * ScreenContentLambda, created with 16 or 17, together with false and a distinct int.
 */
package app.quanotor;

import app.command.ScreenContentLambda;
import state.ContentLambda;

public abstract class StateHolders {
    public static final ContentLambda primaryState;
    public static final ContentLambda secondaryState;

    static {
        ScreenContentLambda lambda1 = new ScreenContentLambda(16);
        // Each lambda stays paired with its own int; both are fixed once class initialization
        // ends.
        primaryState = new ContentLambda(lambda1, false, -1886094500);
        ScreenContentLambda lambda2 = new ScreenContentLambda(17);
        secondaryState = new ContentLambda(lambda2, false, -1622397475);
    }
}
