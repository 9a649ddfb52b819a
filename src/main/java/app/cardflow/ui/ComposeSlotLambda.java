/*
 * Adapts a CodeWordViewModel to a Compose content function whose slot, fixed at construction,
 * picks the composable: slot 0 renders CodeWordPane and any other value renders CodeWordScreen,
 * both given the same view model.
 */
package app.cardflow.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.async.work.CodeWordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {
    public final CodeWordViewModel content;
    public final int slot;

    public ComposeSlotLambda(CodeWordViewModel codeWordViewModel, int flags, int slot) {
        this.slot = slot;
        this.content = codeWordViewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit result;
        int slot = this.slot;
        Composer composer = (Composer) composerObject;
        // The changed argument is never read here, so neither branch skips on unchanged input.
        switch (slot) {
            case 0:
                CodeWordComponentsKt.CodeWordPane(this.content, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            default:
                CodeWordScreensKt.CodeWordScreen(this.content, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
