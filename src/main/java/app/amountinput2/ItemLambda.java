/*
 * Wraps a StableSupport value and changed flags as a function of a Composer and an Integer, so a
 * composable can be called again later with the same inputs; classId 0 targets
 * BusinessErrorMessage and any other value targets emptyAccountsState.
 */
package app.amountinput2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.chat.ui2.ZalsaVanScreensKt;

import compose.stable.StableSupport;

public final class ItemLambda implements Function2 {
    public final int classId;
    public final StableSupport value;
    public final int changed;

    public ItemLambda(StableSupport stableSupport, int i, int i2) {
        this.classId = i2;
        this.value = stableSupport;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                ChecksScreen.BusinessErrorMessage(this.value, (Composer) obj, androidx.compose.runtime.k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ZalsaVanScreensKt.emptyAccountsState(this.value, composer, androidx.compose.runtime.k_2.w(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
