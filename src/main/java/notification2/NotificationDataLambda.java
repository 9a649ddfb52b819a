/*
 * Another two-branch Compose callback: the constructor selects the branch, and invoke re-runs the
 * matching notification composable with the stored history, modifier, offset holder, style lambda
 * and adjusted flags. The first constructor stores a snackbar host state in data and sets case 0,
 * which calls NotificationEntry. The second stores a BaseNotificationData and sets case 1, which
 * calls OffsetNotification.
 */
package notification2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.notification.domain.history.NotificationHistory;
import ru.telvoro.notification.domain.offset.OffsetHolder;
import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData;

import alrazo.snackbar.SnackBarHostState;
import app.cache.state.ComposableLambda;

public final class NotificationDataLambda implements Function2 {

    /**
     * Typed Object because it holds a SnackBarHostState in case 0 and a BaseNotificationData in
     * case 1. invoke casts it according to case_.
     */
    public final Object data;
    public final Modifier modifier;
    public final NotificationHistory history;
    public final OffsetHolder offsetHolder;
    public final ComposableLambda styleHolder;
    public final int flags;
    public final int case_;

    public NotificationDataLambda(SnackBarHostState data, Modifier modifier, NotificationHistory history, OffsetHolder offsetHolder, ComposableLambda styleHolder, int flags) {
        this.data = data;
        this.modifier = modifier;
        this.history = history;
        this.offsetHolder = offsetHolder;
        this.styleHolder = styleHolder;
        this.flags = flags;
        this.case_ = 0;
    }

    /**
     * Takes history first and data second, unlike the first constructor. Both fill the same
     * fields; only case_ and the type stored in data differ.
     */
    public NotificationDataLambda(NotificationHistory history, BaseNotificationData data, Modifier modifier, OffsetHolder offsetHolder, ComposableLambda styleHolder, int flags) {
        this.history = history;
        this.data = data;
        this.modifier = modifier;
        this.offsetHolder = offsetHolder;
        this.styleHolder = styleHolder;
        this.flags = flags;
        this.case_ = 1;
    }

    @Override
    public Object invoke(Object value0, Object value1) {
        Composer composer = (Composer) value0;
        int flag;
        // Only case 1 is tested explicitly; every other value, which here means 0, goes to
        // NotificationEntry.
        switch (this.case_) {
            case 1:
                // Both branches apply updateChangedFlags to flags with bit 0 set; for flags 8 the
                // call receives 9.
                flag = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NotificationComposables.OffsetNotification(this.history, (BaseNotificationData) this.data, this.modifier, this.offsetHolder, this.styleHolder, composer, flag);
                break;
            default:
                flag = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NotificationComposables.NotificationEntry((SnackBarHostState) this.data, this.modifier, this.history, this.offsetHolder, this.styleHolder, composer, flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
