/*
 * Wraps the arguments of one of three composables in a (Composer, Int) lambda so that a recompose
 * scope can call that composable again with the same values. The constructor fixes kind, and
 * invoke switches on it. Kind 0 draws XSellComposables.ProductButtonText, kind 1 draws
 * TariffInfoKt.InfoRow, and any other kind draws CashbackAdvantagesSheetKt.AdvantageItem. Each
 * branch ignores the second invoke argument and passes its own constant through
 * updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cashback.state.AdvantageLinkItem;
import app.tariffs.ui.TariffInfoKt;
import cashback.ui3.CashbackAdvantagesSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final long primaryLong;
    public final long secondaryLong;
    public final Object content;
    public final Object extra;

    /**
     * Stores a String as content, so this constructor suits kinds 0 and 1 only; with any other
     * kind, invoke casts that String to AdvantageLinkItem and throws ClassCastException. The int i
     * is not read.
     */
    public ContentLambda2(String str, long j, long j2, Object obj, int i, int i2) {
        this.kind = i2;
        this.content = str;
        this.primaryLong = j;
        this.secondaryLong = j2;
        this.extra = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.content;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) obj;
                int w = RecomposeScopeImplKt.updateChangedFlags(3073);
                XSellComposables.ProductButtonText(str, this.primaryLong, this.secondaryLong, modifier, composer, w);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) this.content;
                Function0 function0 = (Function0) this.extra;
                Composer composer2 = (Composer) obj;
                int w2 = RecomposeScopeImplKt.updateChangedFlags(24577);
                TariffInfoKt.InfoRow(str2, this.primaryLong, this.secondaryLong, function0, composer2, w2);
                return Unit.INSTANCE;
            default:
                // AdvantageItem takes the callback before the two longs, while the other two
                // branches pass the longs right after the text.
                AdvantageLinkItem advantageLinkItem = (AdvantageLinkItem) this.content;
                Function1 function1 = (Function1) this.extra;
                Composer composer3 = (Composer) obj;
                int w3 = RecomposeScopeImplKt.updateChangedFlags(1);
                CashbackAdvantagesSheetKt.AdvantageItem(advantageLinkItem, function1, this.primaryLong, this.secondaryLong, composer3, w3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 2, which reaches the default branch; i is not read.
     */
    public ContentLambda2(AdvantageLinkItem advantageLinkItem, Function1 function1, long j, long j2, int i) {
        this.kind = 2;
        this.content = advantageLinkItem;
        this.extra = function1;
        this.primaryLong = j;
        this.secondaryLong = j2;
    }
}
