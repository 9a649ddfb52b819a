/*
 * Packs two Compose callbacks into one class. The constructor used picks the branch, and invoke
 * casts the three stored arguments back to the types that branch expects. Case 0 re-runs
 * OffsetLayout with a modifier, offset type and offset updater. Case 1 re-runs
 * SnackBarNotifications with a snackbar host state, history and content lambda.
 */
package notification2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.notification.domain.entity.OffsetType;
import ru.telvoro.notification.domain.history.NotificationHistory;
import ru.telvoro.notification.domain.offset.OffsetUpdater;

import alrazo.snackbar.SnackBarHostState;
import app.cache.state.ComposableLambda;

public final class NotificationComposeLambda implements Function2 {

    /**
     * Set only by the constructors, so it is 0 or 1. invoke treats any non-zero value as the
     * snackbar branch.
     */
    public final int case_;
    /**
     * These three Object fields hold different types per case. The casts in invoke hold only
     * because each constructor fills them in the order its branch reads them.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changedFlags;

    public NotificationComposeLambda(Modifier modifier, OffsetType offsetType, OffsetUpdater offsetUpdater, int changedFlags) {
        this.case_ = 0;
        this.firstArg = modifier;
        this.secondArg = offsetType;
        this.thirdArg = offsetUpdater;
        this.changedFlags = changedFlags;
    }

    public NotificationComposeLambda(SnackBarHostState state, NotificationHistory history, ComposableLambda content, int changedFlags) {
        this.case_ = 1;
        this.firstArg = state;
        this.secondArg = history;
        this.thirdArg = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object value0, Object value1) {
        Composer composer = (Composer) value0;
        switch (this.case_) {
            case 0:
                // The mask passed on is updateChangedFlags of changedFlags with bit 0 set; for
                // example, 4 becomes 5 before the call.
                NotificationComposables.OffsetLayout((Modifier) this.firstArg, (OffsetType) this.secondArg, (OffsetUpdater) this.thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                NotificationComposables.SnackBarNotifications((SnackBarHostState) this.firstArg, (NotificationHistory) this.secondArg, (ComposableLambda) this.thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
