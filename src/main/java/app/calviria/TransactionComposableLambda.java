/*
 * Wraps one of three composable calls as a function of a Composer and an Integer, with the call
 * chosen by switchId. Both constructors fill the same four fields. The long and the flags feed
 * each call, and payload is cast to whatever type the chosen branch needs.
 */
package app.calviria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.di.AppHelpers;

import app.goal.card.MeldaLiaContentImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import paging.CylaLiaComposables;

public final class TransactionComposableLambda implements Function2 {
    public final int switchId;
    public final long arg;
    public final int flags;
    public final Object payload;

    /**
     * Always selects case 0; the int i parameter is not stored.
     */
    public TransactionComposableLambda(long arg, int i, String str, int flags) {
        this.switchId = 0;
        this.payload = str;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, flags goes through as its own argument, and
                // updateChangedFlags receives just 1.
                AppHelpers.dateTitleCell(RecomposeScopeImplKt.updateChangedFlags(1), this.flags, this.arg, composer, (String) this.payload);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest bit, so flags 6 becomes 7 before updateChangedFlags
                // sees it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CylaLiaComposables.OperationAmountText((String) this.payload, this.arg, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            // Any switchId other than 0 or 1 lands here. payload must be an
            // MeldaLiaContentImpl, or the cast throws ClassCastException.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((MeldaLiaContentImpl) this.payload).Content(this.arg, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public TransactionComposableLambda(Object obj, long j, int i, int i2) {
        this.switchId = i2;
        this.payload = obj;
        this.arg = j;
        this.flags = i;
    }
}
