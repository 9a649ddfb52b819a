/*
 * Renders one squircle button, chosen by index from a list held in a MutableState and faded by an
 * animated alpha. AlphaLambda builds it with its mode as index and its animateFloatAsState result
 * as alphaState. invoke reads both states each time it runs and passes the model's squircle,
 * label, click handler, skeleton and badge number to SquircleButtonKt.SquircleButton.
 */
package templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.squircle.compose.SquircleDimensionsKt;

import j3.y_2;

import app.ui.squircle.SquircleButtonDefaults;
import app.ui.squircle.SquircleButtonKt;
import app.ui.squircle.SquircleButtonModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {

    public final int index;
    public final MutableState selection;
    public final State alphaState;

    public ItemLambda(int index, MutableState selection, State alphaState) {
        this.index = index;
        this.selection = selection;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Runs the body unless the low two bits of changed equal 2; changed = 2 passes false and
        // lets the composer skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // selection must hold a List of SquircleButtonModel; an index at or past the list's
            // size makes List.get throw IndexOutOfBoundsException.
            SquircleButtonModel squircleButtonModel = (SquircleButtonModel) ((List) selection.getValue()).get(index);
            // Reading the State here ties this content to each new alpha the animation produces.
            float alpha = ((Number) alphaState.getValue()).floatValue();
            float defaultValue = SquircleButtonDefaults.defaultValue;
            SquircleButtonKt.SquircleButton
                (
                    squircleButtonModel.squircle,
                    squircleButtonModel.label,
                    squircleButtonModel.onClick,
                    y_2.o
                        (
                            androidx.compose.ui.j_2.b,
                            0.0f,
                            0.0f,
                            alpha,
                            0.0f,
                            0.0f,
                            0.0f,
                            null,
                            false,
                            524283
                        ),
                    squircleButtonModel.skeleton,
                    squircleButtonModel.badgeNumber,
                    SquircleButtonDefaults.createDefaultStyle
                        (
                            0.0f,
                            SquircleDimensionsKt.createDefaultDimensions(composer),
                            composer,
                            191
                        ),
                    composer,
                    0,
                    0
                );
        } else {
            // Leaves the button drawn last time in place when the composer skips.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
