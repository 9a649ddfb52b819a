/*
 * Renders part of the transaction history as a composable body of the form (Composer, Integer) ->
 * Unit, with one of three bodies picked by mode. Mode 0 calls TransactionsList and any mode other
 * than 0 or 1 calls TransactionsSurface, both in TransactionHistoryScreenKt, with the same state,
 * item content and click handler. Mode 1, which the three-argument constructor sets, builds a lazy
 * list padded from the navigation bar insets. The three inputs sit in final fields and are read
 * again on every invoke, so one instance can be recomposed many times.
 */
package app.bravitro.history;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.compose10.LazyListContent;

import app.lambdas.DispatchingFunction;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListState;
import ru.telvoro.brarelin.presentation.ui.compose.transactionslist.TransactionItemContent;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class TransactionListContent implements Function2 {
    // Selects which composable body invoke() renders.
    public final int mode;
    public final BrareLinListState state;
    public final TransactionItemContent content;
    public final Function1 onItemClick;

    public TransactionListContent(BrareLinListState state, TransactionItemContent content, Function1 onItemClick) {
        this.mode = 1;
        this.state = state;
        this.content = content;
        this.onItemClick = onItemClick;
    }

    /**
     * The defaultMask argument is not stored; only the chosen mode sets this constructor apart
     * from the three-argument one.
     */
    public TransactionListContent(BrareLinListState state, TransactionItemContent content, Function1 onItemClick, int defaultMask, int mode) {
        this.mode = mode;
        this.state = state;
        this.content = content;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object par2) {
        int mode = this.mode;
        Function1 onItemClick = this.onItemClick;
        TransactionItemContent content = this.content;
        BrareLinListState state = this.state;
        switch (mode) {
            case 0:
                {
                    // The Integer argument is only cast and checked, so a null or non-Integer
                    // value throws before TransactionsList runs.
                    Composer composer = (Composer) obj;
                    ((Integer) par2).getClass();
                    TransactionHistoryScreenKt.TransactionsList(state, content, onItemClick, composer, k_2.w(49));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) par2;
                    // When the low two bits equal 2, as with intValue 6 (6 & 3 = 2), the first
                    // argument is false and the composer may skip the body; values such as 1 or 3
                    // pass true and the list is emitted.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        WeakHashMap cache = o3_2.w;
                        q1_2 padding = j2_2.f(CurrentWindowInsets.navigationBars(composer), composer);
                        // Bitwise | rather than || makes all three changed() calls run on every
                        // pass, so the composer records each input each time; with
                        // short-circuiting, later inputs would go unrecorded once an earlier one
                        // had changed.
                        boolean changed = composer.changed(state) | composer.changed(content) | composer.changed(onItemClick);
                        Object cached = composer.rememberedValue();
                        // A new item builder is made and stored only when an input changed or the
                        // slot holds Composer.Companion.getEmpty(). Otherwise the same instance reaches lazyList again.
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            cached = new DispatchingFunction(state, content, onItemClick, 23);
                            composer.updateRememberedValue(cached);
                        }
                        // The remembered builder goes in as the item content, alongside the
                        // padding computed from the insets.
                        LazyListContent.lazyList(null, null, padding, false, null, null, null, false, null, (Function1) cached, composer, 0, 507);
                    } else {
                        // When no work is reported, jumping to the group end leaves the list
                        // emitted earlier in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) par2).getClass();
                    TransactionHistoryScreenKt.TransactionsSurface(state, content, onItemClick, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
