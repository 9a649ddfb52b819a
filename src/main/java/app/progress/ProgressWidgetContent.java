/*
 * Wraps a call to ProgressWidgetKt.ProgressItem as a two-argument Compose function that takes a
 * Composer and a changed-flags integer. The constructor that is used fixes mode: the
 * three-argument one gives 0 and the four-argument one gives 1. invoke switches on mode to decide
 * whether the call may be skipped and which flags ProgressItem receives.
 */
package app.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetModel;
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle;

public final class ProgressWidgetContent implements Function2 {

    public final int mode;

    public final ProgressWidgetModel.Progress progress;

    public final ProgressWidgetStyle style;

    public final boolean enabled;

    public ProgressWidgetContent(ProgressWidgetModel.Progress progress, ProgressWidgetStyle style, boolean enabled) {
        this.mode = 0;
        this.progress = progress;
        this.style = style;
        this.enabled = enabled;
    }

    public ProgressWidgetContent(ProgressWidgetModel.Progress progress, ProgressWidgetStyle style, boolean enabled, int changed) {
        this.mode = 1;
        this.progress = progress;
        this.style = style;
        this.enabled = enabled;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                // Mode 0 calls ProgressItem only when the composer agrees. A changed value whose
                // low two bits equal 2 and whose bit 0 is clear, for example 2, lets it skip to
                // the group end instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ProgressWidgetKt.ProgressItem(this.progress, this.style, this.enabled, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every other mode calls ProgressItem each time, with no skip check.
                ProgressWidgetKt.ProgressItem(this.progress, this.style, this.enabled, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
