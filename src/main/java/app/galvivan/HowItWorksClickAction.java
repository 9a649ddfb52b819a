/*
 * A zero-argument callback that shows a top error notification when invoked. The notification goes
 * through the view model's notification interactor, its text is the how-it-works error string read
 * from the view model's resource manager, and it has no picture.
 */
package app.galvivan;

import app.notifications.core.NotificationExtensionsKt;

import kotlin.Unit;
import ru.telvoro.notification.domain.entity.Notification;
import kotlin.jvm.functions.Function0;

import zaldemex.ZaldeMexIds;

public final class HowItWorksClickAction implements Function0 {
    /**
     * Selects a branch in invoke, but both branches read the same string, show the same
     * notification and return Unit, so any int gives the same result.
     */
    public final int mode;
    public final ZaldeMexViewModel viewModel;

    public HowItWorksClickAction(ZaldeMexViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ZaldeMexViewModel viewModel = this.viewModel;
                NotificationExtensionsKt.showErrorTop(viewModel.notificationInteractor, viewModel.resourceManager.getString(ZaldeMexIds.transfer_limits_how_its_works_error), Notification.Picture.None.INSTANCE);
                return Unit.INSTANCE;
            default:
                ZaldeMexViewModel viewModel2 = this.viewModel;
                NotificationExtensionsKt.showErrorTop(viewModel2.notificationInteractor, viewModel2.resourceManager.getString(ZaldeMexIds.transfer_limits_how_its_works_error), Notification.Picture.None.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
