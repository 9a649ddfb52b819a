package app.mirelix.setlimit;

import kotlin.Unit;
import ru.telvoro.notification.domain.entity.Notification;
import kotlin.jvm.functions.Function0;

import app.notifications.core.NotificationExtensionsKt;
import mirelix.MireLixStringIds;

/**
 * Kind 0 pushes a state update built by MireLixStateLambda. Every other kind shows the default
 * top error notification with the "how card limits work" error text from resources.
 */
public final class LimitsHowItWorksAction implements Function0 {
    public final int kind;
    public final MireLixViewModel screen;

    public LimitsHowItWorksAction(MireLixViewModel mireLixViewModel, int i) {
        this.kind = i;
        this.screen = mireLixViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MireLixViewModel mireLixViewModel = this.screen;
                int flags = MireLixViewModel.FLAGS;
                mireLixViewModel.updateState(new MireLixStateLambda(mireLixViewModel, 0));
                return Unit.INSTANCE;
            default:
                MireLixViewModel mireLixViewModel2 = this.screen;
                NotificationExtensionsKt.showErrorTop(mireLixViewModel2.notificationInteractor, mireLixViewModel2.resourceManager.getString(MireLixStringIds.card_limits_how_card_limits_work_error), Notification.Picture.None.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
