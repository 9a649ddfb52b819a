/*
 * Immutable pair of a RememberObserver and an int index, set at construction.
 */
package androidx.compose.runtime;

public class l2_2 {
    public l2_2(RememberObserver observer, int index) {
        this.a = observer;
        this.b = index;
    }

    public final RememberObserver a;
    public final int b;
}
