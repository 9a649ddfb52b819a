/*
 * Serves as a one-argument callback run with an OffsetAnimation. Once the animation's current
 * value equals its target, it records the stored id in the notification history. Both values of
 * case_ lead to the same check and the same addId call, so the branch chosen does not change the
 * effect.
 */
package notification2;

import androidx.compose.runtime.MutableState;

import animation.OffsetAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.notification.domain.history.NotificationHistory;

public final class OffsetThresholdLambda implements Function1 {

    public final int case_;
    /**
     * Passed to history.addId when the animation settles. When null, nothing is recorded.
     */
    public final Long threshold;
    public final NotificationHistory history;

    public OffsetThresholdLambda(Long threshold, NotificationHistory history, int case_) {
        this.case_ = case_;
        this.threshold = threshold;
        this.history = history;
    }

    @Override
    public Object invoke(Object animator) {
        // The argument must be an OffsetAnimation whose currentState is a MutableState holding a
        // Number and whose target is a Number. Any other shape makes the casts throw.
        OffsetAnimation animation = (OffsetAnimation) animator;
        switch (this.case_) {
            case 0:
                // Анимация дошла до цели — отмечаем уведомление в истории
                if (Math.abs(((Number) ((MutableState) animation.currentState).getValue()).intValue() - ((Number) animation.getTarget()).intValue()) == 0) {
                    Long notificationId = threshold;
                    if (notificationId != null) {
                        this.history.addId(notificationId.longValue());
                    }
                }
                break;
            default:
                // Both values are truncated with intValue before comparing, so a current value of
                // 99.6 and a target of 99.2 count as equal, since both become 99.
                if (Math.abs(((Number) ((MutableState) animation.currentState).getValue()).intValue() - ((Number) animation.getTarget()).intValue()) == 0) {
                    Long notificationId = threshold;
                    if (notificationId != null) {
                        this.history.addId(notificationId.longValue());
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
