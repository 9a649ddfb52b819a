/*
 * Wraps a FenroVikDetailsViewModel as Compose content that shows one of two screens. classId 0
 * shows CurrentAccountDetailsScreen, and any other value shows FenroVikComposables.Screen. invoke
 * requires the second argument to be a non-null Integer and passes a key from k_2.w(1).
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.coroutines.FenroVikDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int classId;
    public final FenroVikDetailsViewModel content;

    /**
     * classId is taken from the last argument, i2.
     */
    public ComposeSlotLambda(FenroVikDetailsViewModel fenroVikDetailsViewModel, int i, int i2) {
        this.classId = i2;
        this.content = fenroVikDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int key1 = k_2.w(1);
        switch (this.classId) {
            case 0:
                CurrentAccountDetailsScreenKt.CurrentAccountDetailsScreen(content, composer, key1);
                return Unit.INSTANCE;
            default:
                FenroVikComposables.Screen(content, composer, key1);
                return Unit.INSTANCE;
        }
    }
}
