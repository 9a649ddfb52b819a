/*
 * Compose function object that re-invokes one of three composables with arguments captured at
 * construction. Each constructor fixes mode and stores its arguments in the shared capture fields.
 * invoke casts those fields back to the types that constructor took: mode 0 calls ViennaTip, mode
 * 1 ChatMessageListWithScrollUpdate, and mode 2 premiumChatTabContent. The composer and flags
 * given to invoke go to the chosen call, together with the stored changed, changedMask and
 * defaultMask ints.
 */
package app.vienna.tips;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyListState;

import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatMessageListWithScrollKt;
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState;
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState;
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt;
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState;
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState;
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsAppearance;
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsDimensions;

public final class ChatContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Captured changed-flags int; mode 0 sets its lowest bit and passes it through
     * updateChangedFlags, while modes 1 and 2 forward it unchanged.
     */
    public final int changed;
    /**
     * Capture fields are typed Object or Function so one set can hold any mode's arguments. The
     * same field holds different types in different modes, so the casts in invoke match only the
     * constructor that set mode.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture10;
    /**
     * Second flags int and the default-argument mask, forwarded alongside changed; only mode 0
     * routes changedMask through updateChangedFlags.
     */
    public final int changedMask;
    public final int defaultMask;
    public final Function capture4;
    public final Function capture5;
    public final Object capture6;
    public final Object capture7;
    public final Object capture3;
    public final Object capture8;
    public final Object capture2;
    public final Object capture9;
    /**
     * Selects the branch in invoke and is set only by the constructor used; any value other than 0
     * or 1 takes the mode 2 branch.
     */
    public final int mode;

    /**
     * Mode 0 constructor for ViennaTip: the Modifier goes into capture10, and the four strings
     * fill capture0 to capture3.
     */
    public ChatContentLambda(Modifier capture10, String capture0, String capture1, String capture2, String capture3, kotlin.jvm.functions.Function0 capture4, kotlin.jvm.functions.Function0 capture5, Integer capture6, TipVariant capture7, ViennaTipsAppearance capture8, ViennaTipsDimensions capture9, int changed, int changedMask, int defaultMask) {
        super();
        this.mode = 0;
        this.capture10 = capture10;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture6 = capture6;
        this.capture7 = capture7;
        this.capture8 = capture8;
        this.capture9 = capture9;
        this.changed = changed;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        switch (this.mode) {
            case 0:
                ((Integer) changedFlags).intValue();
                // ViennaTip's own result is not used and Unit is returned; changed | 1 sets the
                // lowest flag bit before both flag ints pass through updateChangedFlags.
                ViennaTipKt.ViennaTip((Modifier) this.capture10, (String) this.capture0, (String) this.capture1, (String) this.capture2, (String) this.capture3, (Function0) this.capture4, (Function0) this.capture5, (Integer) this.capture6, (TipVariant) this.capture7, (ViennaTipsAppearance) this.capture8, (ViennaTipsDimensions) this.capture9, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedMask), this.defaultMask);
                return Unit.INSTANCE;
            case 1:
                // Mode 1 returns whatever ChatMessageListWithScrollUpdate returns, handing it the
                // composer and flags objects as received.
                return ChatMessageListWithScrollKt.ChatMessageListWithScrollUpdate((ColumnScope) this.capture0, (HistoryViewState) this.capture1, (LazyListState) this.capture2, (Function1) this.capture3, (Function2) this.capture4, (Function1) this.capture5, (Function3) this.capture6, (Function3) this.capture7, (Function3) this.capture8, (ScrollButtonViewState) this.capture9, (Modifier) this.capture10, this.changed, this.changedMask, this.defaultMask, (Composer) composer, (Integer) changedFlags);
            default:
                // capture4 is passed before capture3 because the mode 2 constructor stores the
                // Function0 in capture4 and the Function1 in capture3, and this order restores the
                // call's argument order.
                return PremiumChatTabContentKt.premiumChatTabContent((PremiumHistoryViewState) this.capture10, (PremiumTextInputViewState) this.capture0, (PaddingValues) this.capture1, (Function1) this.capture2, (Function0) this.capture4, (Function1) this.capture3, (Function0) this.capture5, (Function3) this.capture6, (LazyListState) this.capture7, (Function3) this.capture8, (Function3) this.capture9, this.changed, this.changedMask, this.defaultMask, (Composer) composer, (Integer) changedFlags);
        }
    }


    /**
     * Mode 1 constructor: arguments fill capture0 through capture10 in declaration order, with the
     * Modifier last.
     */
    public ChatContentLambda(ColumnScope capture0, HistoryViewState capture1, LazyListState capture2, Function1 capture3, Function2 capture4, Function1 capture5, Function3 capture6, Function3 capture7, Function3 capture8, ScrollButtonViewState capture9, Modifier capture10, int changed, int changedMask, int defaultMask) {
        super();
        this.mode = 1;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture6 = capture6;
        this.capture7 = capture7;
        this.capture8 = capture8;
        this.capture9 = capture9;
        this.capture10 = capture10;
        this.changed = changed;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }


    /**
     * Mode 2 constructor: the history view state goes into capture10, and the parameter names
     * reuse capture indices out of order, an order that invoke mirrors.
     */
    public ChatContentLambda(PremiumHistoryViewState capture10, PremiumTextInputViewState capture0, PaddingValues capture1, Function1 capture2, Function0 capture4, Function1 capture3, Function0 capture5, Function3 capture6, LazyListState capture7, Function3 capture8, Function3 capture9, int changed, int changedMask, int defaultMask) {
        super();
        this.mode = 2;
        this.capture10 = capture10;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture3 = capture3;
        this.capture5 = capture5;
        this.capture6 = capture6;
        this.capture7 = capture7;
        this.capture8 = capture8;
        this.capture9 = capture9;
        this.changed = changed;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }
}
