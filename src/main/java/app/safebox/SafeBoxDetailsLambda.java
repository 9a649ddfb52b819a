/*
 * Binds a safe-box details entity, a click callback and a modifier into a two-argument Compose
 * function. Mode 0 renders BranchTariffKt.BranchTariffSection, and any other mode renders
 * RentDetailsKt.RentSection, each with the same three values. The changed integer passed to invoke
 * is unboxed, while both calls receive k_2.w(1).
 */
package app.safebox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.renrera.domain.entity.SafeBoxDetailsEntity;

public final class SafeBoxDetailsLambda implements Function2 {
    public final int mode;
    public final SafeBoxDetailsEntity entity;
    public final Function1 onClick;
    public final Modifier modifier;

    public SafeBoxDetailsLambda(SafeBoxDetailsEntity entity, Function1 onClick, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.entity = entity;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                BranchTariffKt.BranchTariffSection(this.entity, this.onClick, this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                RentDetailsKt.RentSection(this.entity, this.onClick, this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
