/*
 * Composable lambda that, when invoked with a Composer, renders one of two screens for the stored
 * view model.
 */
package app.talbenia.ui;

import androidx.compose.runtime.Composer;

import app.dispute.mapping.TalbeNiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dispute.ui.TalbeNiaScreens;

/**
 * lambdaId 0 shows Route, and any other value shows TalbeNiaScreen. Both receive the
 * same view model.
 */
public final class ComposableStateLambda implements Function2 {
    public final int lambdaId;
    public final TalbeNiaViewModel $state;

    /**
     * The middle int is accepted but not kept.
     */
    public ComposableStateLambda(TalbeNiaViewModel viewModel, int i, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$state = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 is only unboxed, which throws on null or a non-Integer; the flags passed on are
        // always k_2.w(1), never the caller's value.
        switch (this.lambdaId) {
            case 0:
                int i11 = androidx.compose.runtime.k_2.w(1);
                TalbeNiaScreen.Route(this.$state, composer, i11);
                return Unit.INSTANCE;
            default:
                int i12 = androidx.compose.runtime.k_2.w(1);
                TalbeNiaScreens.TalbeNiaScreen(this.$state, composer, i12);
                return Unit.INSTANCE;
        }
    }
}
