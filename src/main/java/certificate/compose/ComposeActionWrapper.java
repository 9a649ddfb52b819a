/*
 * Turns a stored callback, State and Modifier into a two-argument composable lambda that takes a
 * Composer and an Integer. The mode chosen at construction picks one of two c_2 functions: 0 calls
 * d, and any other value calls m. Both calls get the same stored values plus changedFlags with bit
 * 0 forced on and passed through k_2.w.
 */
package certificate.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionWrapper implements Function2 {
    public final int mode;
    public final Function0 callback;
    public final State state;
    public final Modifier modifier;
    public final int changedFlags;

    public ComposeActionWrapper(Function0 content, State extra, Modifier flagPrimary, int flagSecondary, int i) {
        this.mode = i;
        this.callback = content;
        this.state = extra;
        this.modifier = flagPrimary;
        this.changedFlags = flagSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                int w = k_2.w(this.changedFlags | 1);
                com.bumptech.glide.c_2.d(this.callback, this.state, this.modifier, composer, w);
                return Unit.INSTANCE;
            default:
                int w2 = k_2.w(this.changedFlags | 1);
                com.bumptech.glide.c_2.m(this.callback, this.state, this.modifier, composer, w2);
                return Unit.INSTANCE;
        }
    }
}
