/*
 * Supplies the composable body for one of two account-closing screens. Compose calls invoke with a
 * Composer, and kind decides whether the route composable or the close-with-cards screen is drawn
 * from the stored view model.
 */
package accountclose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import accountclose.presentation.AccountCloseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Лямбда, вызывающая один из экранов закрытия счёта в зависимости от kind
 */
public final class SwitchingComposeLambda implements Function2 {
    public final int kind;
    public final AccountCloseViewModel model;

    public SwitchingComposeLambda(AccountCloseViewModel accountCloseViewModel, int flags, int kind) {
        this.kind = kind;
        this.model = accountCloseViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        int currentKind = this.kind;
        AccountCloseViewModel currentModel = this.model;
        Composer composer = (Composer) composerArg;
        // Kind 0 selects AccountCloseRoute and any other value selects
        // CloseAccountWithCardsScreen. The incoming changed argument is never read; both branches
        // pass updateChangedFlags(1) as fresh flags.
        switch (currentKind) {
            case 0:
                int routeFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountCloseScreen.AccountCloseRoute(currentModel, composer, routeFlags);
                unit = Unit.INSTANCE;
                break;
            default:
                AccountCloseViewModel accountCloseViewModel = currentModel;
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CloseAccountWithCardsKt.CloseAccountWithCardsScreen(accountCloseViewModel, composer, screenFlags);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
