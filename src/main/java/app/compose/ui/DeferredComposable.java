/*
 * Holds three strings and an int so that one of two composables runs later, when this is called as
 * a two-argument function with a Composer and an Integer. The constructor sets kind: the
 * four-argument one selects the profile header, and the five-argument one selects the balance
 * cell, which takes flags as an ordinary argument.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.loan.ui.ConfirmLoanAccountScreenKt;

public final class DeferredComposable implements Function2 {

    public final String title;
    public final String subtitle;
    public final String hint;
    public final int flags;
    public final int kind;

    public DeferredComposable(String title, String subtitle, String hint, int flags) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.flags = flags;
    }

    public DeferredComposable(int flags, int changed, String title, String subtitle, String hint) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Kind 0 passes flags with bit 0 set through k_2.w. Every other kind passes 1 there
        // instead and gives flags to BalanceCell.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int a = k_2.w(flags | 1);
                ContactComponents.ProfileHeader(title, subtitle, hint, composer, a);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) o;
                ((Integer) o2).intValue();
                int a2 = k_2.w(1);
                ConfirmLoanAccountScreenKt.BalanceCell(title, subtitle, hint, flags, composer2, a2);
                return Unit.INSTANCE;
            }
        }
    }
}
