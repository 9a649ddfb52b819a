/*
 * Turns a click into a view-model event: kind 0 sends BannerClick to the
 * SubscriptionWidgetViewModel and any other kind sends ReloadClick. Both events are the shared
 * INSTANCE objects, so the lambda allocates no event and always returns Unit.
 */
package app.compose8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.subscription.mapping3.SubscriptionWidgetViewModel;

import ru.telvoro.galrodex.presentation.model.SubscriptionWidgetViewEvent;

public final class SubscriptionClickLambda implements Function0 {

    public final int kind;
    public final SubscriptionWidgetViewModel presenter;

    public SubscriptionClickLambda(SubscriptionWidgetViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                SubscriptionWidgetViewModel presenter = this.presenter;
                SubscriptionWidgetViewEvent.BannerClick bannerClick = SubscriptionWidgetViewEvent.BannerClick.INSTANCE;
                presenter.handleEvent(bannerClick);
                return Unit.INSTANCE;
            }
            default -> {
                SubscriptionWidgetViewModel presenter2 = this.presenter;
                SubscriptionWidgetViewEvent.ReloadClick reloadClick = SubscriptionWidgetViewEvent.ReloadClick.INSTANCE;
                presenter2.handleEvent(reloadClick);
                return Unit.INSTANCE;
            }
        }
    }
}
