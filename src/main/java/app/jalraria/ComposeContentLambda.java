/*
 * A two-argument callback that takes a Composer and an Integer and re-runs one of two content
 * methods on a JalraRiaImpl, chosen by mode. Mode 0 runs MainContent, any other value runs
 * SecondaryContent, and both branches return Unit.
 */
package app.jalraria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int mode;
    public final JalraRiaImpl owner;

    /**
     * The second int parameter is ignored; only the third sets mode.
     */
    public ComposeContentLambda(JalraRiaImpl jalraRiaImpl, int i, int i2) {
        this.mode = i2;
        this.owner = jalraRiaImpl;
    }

    // Restarts the composable selected by mode.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // obj2 must be a non-null Integer, because the cast and getClass call throw otherwise, yet
        // its value is never used; k_2.w(1) supplies the int passed on instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                int w = k_2.w(1);
                this.owner.MainContent(composer, w);
                return Unit.INSTANCE;
            default:
                int w2 = k_2.w(1);
                this.owner.SecondaryContent(composer, w2);
                return Unit.INSTANCE;
        }
    }
}
