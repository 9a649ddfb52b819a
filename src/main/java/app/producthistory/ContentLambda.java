/*
 * Captures an owner, a long key, a Flow and an int of flags once in the constructor, then on each
 * two-argument invoke passes them, with the Composer received as the first argument, to one of the
 * owner's two section methods, chosen by mode.
 */
package app.producthistory;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class ContentLambda implements Function2 {
    public final int mode;

    public ContentLambda(TransactionHistoryApiImpl transactionHistoryApiImpl, long key, Flow flow, int flags, int mode) {
        this.mode = mode;
        owner = transactionHistoryApiImpl;
        this.key = key;
        this.flow = flow;
        this.flags = flags;
    }

    public final TransactionHistoryApiImpl owner;
    public final long key;
    public final Flow flow;
    public final int flags;

    // Mode 0 recomposes the transactions section, any other mode the balance section.
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer second argument is only cast, and its value is unused; what is
                // passed on is the captured flags with bit 0 set, so flags 6 becomes 7, and flags
                // already odd stay unchanged.
                int $dirty = flags | 1;
                owner.TransactionsSection(key, flow, $composer, androidx.compose.runtime.k_2.w($dirty));
                return Unit.INSTANCE;
            default:
                $composer = (Composer) p1;
                ((Integer) p2).getClass();
                $dirty = flags | 1;
                owner.BalanceSection(key, flow, $composer, androidx.compose.runtime.k_2.w($dirty));
                return Unit.INSTANCE;
        }
    }
}
