/*
 * A Compose content lambda that holds a model, a callback and a mode. When invoked with a
 * Composer, it renders the appeal info details content for mode 0 and the details body for any
 * other mode, then returns Unit. The second argument is ignored.
 */
package app.cardless.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel;

public final class AppealInfoDetailsComposableLambda implements Function2 {
    public final Function1 callback;

    public final AppealInfoDetailsModel model;

    public final int mode;

    /**
     * The changed argument is accepted but not stored. Every render passes k_2.w(1) no matter what
     * value was given here.
     */
    public AppealInfoDetailsComposableLambda(AppealInfoDetailsModel model, Function1 callback, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only 0 selects the content composable, and every other value, negative ones included,
        // falls to the body.
        switch (mode) {
            case 0:
                AppealInfoDetailsUi.appealInfoDetailsContent(model, callback, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            default:
                AppealInfoDetailsUi.appealInfoDetailsBody(model, callback, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;

        }
    }
}
