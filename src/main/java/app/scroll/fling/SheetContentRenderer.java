/*
 * Packs the arguments of one of three composable calls into a Function2 so the call can be run
 * later with a Composer and an int. Each constructor fixes $r8$classId and spreads its parameters
 * over the shared arg fields; invoke casts them back and forwards them to q1_2.b,
 * NordeLorScreenKt.MainContent or DeliveryChatMessageListKt.recomposeMessageListContent.
 */
package app.scroll.fling;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.q1_2;

import androidx.compose.foundation.lazy.LazyListState;

import nordelor.ui.NordeLorScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatMessageListKt;

import app.cache.state.l_2;

public final class SheetContentRenderer implements Function2 {
    public final int $r8$classId;
    /**
     * The same field holds different types per variant: arg2 is a SheetStateHolder for id 0, a
     * Function0 for id 1 and a List for id 2, and arg5 is a LazyListState only for id 2.
     */
    public final Object arg1;
    public final int arg10;
    public final Object arg2;
    public final boolean arg3;
    public final boolean arg4;
    public final Object arg5;
    public final Function arg6;
    public final Function arg7;
    public final Function arg8;
    public final boolean arg9;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer; unboxing a null obj2 throws
                // NullPointerException, and its value is not forwarded in this branch.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // arg10 is passed with its lowest bit forced on, e.g. 4 becomes 5, through k_2.w.
                q1_2.b((Modifier) this.arg1, (SheetStateHolder) this.arg2, this.arg3, this.arg4, this.arg9, (Function0) this.arg5, (l_2) this.arg6, (l_2) this.arg7, (l_2) this.arg8, composer, k_2.w(this.arg10 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NordeLorScreenKt.MainContent((PaddingValues) this.arg1, this.arg3, this.arg4, this.arg9, (Function0) this.arg5, (Function0) this.arg2, (Function0) this.arg6, (Function0) this.arg7, (Function0) this.arg8, composer2, k_2.w(this.arg10 | 1));
                return Unit.INSTANCE;
            default:
                // Here the int from obj2 is forwarded unchanged and arg10 goes in as is; the
                // callee's return value is returned instead of Unit.INSTANCE.
                return DeliveryChatMessageListKt.recomposeMessageListContent((List) this.arg2, this.arg3, (Modifier) this.arg1, (LazyListState) this.arg5, this.arg4, this.arg9, (Function1) this.arg6, (Function3) this.arg7, (Function3) this.arg8, this.arg10, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public SheetContentRenderer(Modifier modifier, SheetStateHolder sheetStateHolder, boolean z, boolean z2, boolean z3, Function0 function0, l_2 composableLambda, l_2 composableLambda2, l_2 composableLambda3, int i) {
        this.$r8$classId = 0;
        this.arg1 = modifier;
        this.arg2 = sheetStateHolder;
        this.arg3 = z;
        this.arg4 = z2;
        this.arg9 = z3;
        this.arg5 = function0;
        this.arg6 = composableLambda;
        this.arg7 = composableLambda2;
        this.arg8 = composableLambda3;
        this.arg10 = i;
    }

    public SheetContentRenderer(PaddingValues paddingValues, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.$r8$classId = 1;
        this.arg1 = paddingValues;
        this.arg3 = z;
        this.arg4 = z2;
        this.arg9 = z3;
        this.arg5 = function0;
        this.arg2 = function02;
        this.arg6 = function03;
        this.arg7 = function04;
        this.arg8 = function05;
        this.arg10 = i;
    }

    /**
     * Stores function3 in arg7 and function32 in arg8 even though it assigns arg8 first, so invoke
     * passes them back in their parameter order.
     */
    public SheetContentRenderer(List list, boolean z, Modifier modifier, LazyListState calendarSelectionHandler, boolean z2, boolean z3, Function1 function1, Function3 function3, Function3 function32, int i) {
        this.$r8$classId = 2;
        this.arg2 = list;
        this.arg3 = z;
        this.arg1 = modifier;
        this.arg5 = calendarSelectionHandler;
        this.arg4 = z2;
        this.arg9 = z3;
        this.arg6 = function1;
        this.arg8 = function32;
        this.arg7 = function3;
        this.arg10 = i;
    }
}
