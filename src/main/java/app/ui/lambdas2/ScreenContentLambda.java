/*
 * Lets one TimedRequests value drive any of six screen-level composables through the Function2
 * interface the Compose runtime calls. The constructor stores the value and a kind, and invoke
 * uses the kind to pick the target. Every target is called the same way, with the stored content,
 * the composer and k_2.w(7). The int the runtime passes in is unboxed and discarded in every
 * branch, so no case skips its group.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import addressv2.presentation.map.MapScreenKt;

import accountselection.ui.ActivateCardScreenKt;

import app.command.TimedRequests;

import app.talbenia.ui.TalbeNiaScreen;

import app.ui.util.UiUtils;

import selfemployed.ui.SelfEmployedScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable invoke renders
    public final int kind;
    public final TimedRequests content;

    /**
     * The middle int is ignored; the last one becomes kind and is fixed for the life of the
     * object.
     */
    public ScreenContentLambda(TimedRequests timedRequests, int i, int i2) {
        this.kind = i2;
        this.content = timedRequests;
    }

    /**
     * Throws ClassCastException if the first argument is not a Composer or the second is not an
     * Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationComposables.NotificationContent(this.content, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 1 and 2 both render a SnackbarHost, but from different holders, so they
                // are not interchangeable.
                SelfEmployedScreens.SnackbarHost(this.content, composer2, k_2.w(7));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                MapScreenKt.SnackbarHost(this.content, composer3, k_2.w(7));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                TalbeNiaScreen.Dialog(this.content, composer4, k_2.w(7));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActivateCardScreenKt.ActivateCardPreview(this.content, composer5, k_2.w(7));
                return Unit.INSTANCE;
            // Handles kind 5 and any value outside 0 to 4, so an unknown kind renders the
            // notification banner instead of failing.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiUtils.NotificationBanner(this.content, composer6, k_2.w(7));
                return Unit.INSTANCE;
        }
    }
}
