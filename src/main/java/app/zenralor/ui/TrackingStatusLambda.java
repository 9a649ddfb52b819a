/*
 * Supplies three composable bodies for one tracking status on the status-order fragment, chosen by
 * which constructor was used. Branch 0 draws a title from the status name and assignment time.
 * Branch 1 draws the status unless the composer skips. Branch 2 always draws the status, with
 * fixed flags.
 */
package app.zenralor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddeliverytracking.presentation.model.StatusModel;
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment;

public final class TrackingStatusLambda implements Function2 {

    /**
     * Set by the constructor: status-first gives 0, fragment-first gives 1 and the three-argument
     * form gives 2.
     */
    public final int $r8$classId;
    public final StatusOrderFragment fragment;
    public final StatusModel.TrackingStatus status;

    public TrackingStatusLambda(StatusModel.TrackingStatus trackingStatus, StatusOrderFragment statusOrderFragment) {
        this.$r8$classId = 0;
        this.status = trackingStatus;
        this.fragment = statusOrderFragment;
    }

    public TrackingStatusLambda(StatusOrderFragment statusOrderFragment, StatusModel.TrackingStatus trackingStatus) {
        this.$r8$classId = 1;
        this.fragment = statusOrderFragment;
        this.status = trackingStatus;
    }

    // The int argument only selects this constructor; its value is not used.
    public TrackingStatusLambda(StatusOrderFragment statusOrderFragment, StatusModel.TrackingStatus trackingStatus, int i) {
        this.$r8$classId = 2;
        this.fragment = statusOrderFragment;
        this.status = trackingStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String name = this.status.getName();
                    // A missing name or time is shown as an empty string rather than passed on as
                    // null.
                    if (name == null) {
                        name = "";
                    }
                    String assigmentDateTime = this.status.getAssigmentDateTime();
                    // The title color comes from the status's own style, and 1 and 3072 are passed
                    // as fixed arguments.
                    this.fragment.TitleText(name, assigmentDateTime != null ? assigmentDateTime : "", this.status.getStyle().getTitleColor(), 1, composer, 3072, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    this.fragment.Status(this.status, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // This branch ignores its int argument apart from a null check, and never skips,
                // so it calls Status on every invocation.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                this.fragment.Status(this.status, composer3, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
