/*
 * Turns a view click into a call of a stored no-argument callback. Kind selects the branch, and
 * every branch ends by invoking that same callback.
 */
package app.animation.values;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.telvoro.ui.component.notification.UiNotificationView;
import ru.telvoro.alrazo.widget.ViennaStatus;
import ru.telvoro.alrazo.widget.ViennaTips;
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

import app.squircle.CornerBadgeSize;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                CornerBadgeSize badgeSize = ViennaStatus.DEFAULT_SQUIRCLE_SIZE;
                Function0 function0 = this.action;
                // Only kind 0 checks for null, so a null callback is ignored here. Kinds 1 to 5
                // call it directly, so a null callback there throws NullPointerException on click.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                int defaultValue = ViennaTips.ZERO;
                Function0 action2 = this.action;
                action2.invoke();
                return;
            case 2:
                int integer = ViennaIconDetailCell.defaultValue;
                action.invoke();
                return;
            case 3:
                int integer2 = ViennaSquircleIconDetailCell.NO_VALUE;
                action.invoke();
                return;
            case 4:
                action.invoke();
                return;
            // Any kind outside 0 to 4, including negative values, lands here and calls the
            // callback just as kinds 1 to 4 do.
            default:
                int integer3 = UiNotificationView.DEFAULT_VALUE;
                action.invoke();
                return;
        }
    }

    /**
     * The callback is stored as given, and kind is not checked against the cases, so any int is
     * accepted.
     */
    public ActionClickListener(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }
}
