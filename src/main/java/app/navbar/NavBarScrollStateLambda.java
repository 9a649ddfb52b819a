/*
 * Acts as a no-argument function whose result depends on which constructor built it. The scope
 * constructor sets cache to 0, and invoke then creates a NavBarController from offset,
 * -Float.MAX_VALUE and the scope. The holder constructor sets cache to 1, and invoke then reports
 * whether the negated current value of the holder's NavBarController is at least offset.
 */
package app.navbar;

import app.auth3.TaggedDelegate;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class NavBarScrollStateLambda implements Function0 {
    public final int cache;
    public final float offset;
    public final Object target;

    public NavBarScrollStateLambda(float offset, CoroutineScope scope) {
        cache = 0;
        this.offset = offset;
        this.target = scope;
    }

    @Override
    public final Object invoke() {
        switch (cache) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.target;
                    return new NavBarController(offset, -3.4028235E38F, scope);
                }
            default:
                // Example: current -30 with offset 20 gives 30 >= 20, so true; current -10 gives
                // false.
                return -((NavBarController) ((TaggedDelegate) this.target).primary).getCurrent() >= offset;
        }
    }

    public NavBarScrollStateLambda(TaggedDelegate holder, float offset) {
        cache = 1;
        this.target = holder;
        this.offset = offset;
    }
}
