/*
 * Forwards a click on a ChoosePeriodView to one of the callbacks the view exposes. Id 0 calls the
 * clear callback, and every other id calls the period callback with a Pair of the view's
 * periodStart and periodEnd.
 */
package app.card.credit;

import android.view.View;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.rmobile.view.card.ChoosePeriodView;

public final class ChoosePeriodClickListener implements View.OnClickListener {
    public final ChoosePeriodView view;
    public final int $r8$classId;
    public ChoosePeriodClickListener(ChoosePeriodView view, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        switch (this.$r8$classId) {
            case 0: {
                ChoosePeriodView $this$clear_u24lambda_u2d12 = this.view;
                Function0 function0 = $this$clear_u24lambda_u2d12.getOnClearClick();
                // Both callbacks are optional; when the needed callback is not set, the click does
                // nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
        }
        ChoosePeriodView $this$apply_u24lambda_u2d10 = this.view;
        Function1 function1 = $this$apply_u24lambda_u2d10.getOnChosePeriodClick();
        if (function1 != null) {
            // Start and end are read at click time, so the Pair holds the values current at that
            // moment.
            function1.invoke(new Pair($this$apply_u24lambda_u2d10.periodStart, $this$apply_u24lambda_u2d10.periodEnd));
        }
    }
}
