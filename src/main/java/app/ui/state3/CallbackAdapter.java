/*
 * Wraps one Function0 and decides by kind what invoking it returns. Most kinds run the block for
 * its side effect and return Unit, discarding its result. Kind 1 returns the block's List, and the
 * default branch returns the block's result cast to Pair. ScreenContentLambda stores kinds 6 and 7
 * as remembered button callbacks.
 */
package app.ui.state3;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CallbackAdapter implements Function0 {
    /**
     * Values 0 to 28 are explicit; any other value, including negatives, takes the Pair branch.
     */
    public final int kind;
    /**
     * The block may be null only for kind 22. Every other kind calls it without a check and would
     * throw NullPointerException.
     */
    public final Function0 $block;

    public CallbackAdapter(Function0 function0, int i) {
        this.kind = i;
        this.$block = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list;
        switch (this.kind) {
            case 0:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 1:
                // An unverified peer yields an empty list; every other failure propagates.
                try {
                    list = (List) this.$block.invoke();
                } catch (Exception e) {
                    // The instanceof test also matches subclasses of SSLPeerUnverifiedException,
                    // while, for example, a plain IOException from the block is rethrown
                    // unchanged.
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        throw e;
                    }
                    list = CollectionsKt.emptyList();
                }
                return list;
            case 2:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 3:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 4:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 5:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 6:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 7:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 8:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 9:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 10:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 11:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 12:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 13:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 14:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 15:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 16:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 17:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 18:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 19:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 20:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 21:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 22:
                // This is the one null-tolerant kind: with a null block it does nothing and still
                // returns Unit.
                Function0 function0 = this.$block;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 24:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 25:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 26:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 27:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 28:
                this.$block.invoke();
                return Unit.INSTANCE;
            default:
                // A non-null result that is not a Pair throws ClassCastException here; a null
                // result passes through.
                return (Pair) this.$block.invoke();
        }
    }
}
