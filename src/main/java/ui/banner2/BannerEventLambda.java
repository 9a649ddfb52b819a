/*
 * A zero-argument callback that forwards one banner event to the view model's handleEvent and
 * returns Unit, so it can be passed to code that expects a Kotlin Function0. The captured mode
 * picks which event type is sent.
 */
package ui.banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.elrenix.viewmodel.MeldeRixViewModel;

import ru.telvoro.melderix.presentation.model.MeldeRixEvent;
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;

public final class BannerEventLambda implements Function0 {
    public final MeldeRixViewModel eventSink;
    public final ElbeVelEntity banner;
    public final int mode;

    public BannerEventLambda(MeldeRixViewModel meldeRixViewModel, ElbeVelEntity elbeVelEntity, int mode) {
        this.mode = mode;
        this.eventSink = meldeRixViewModel;
        this.banner = elbeVelEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 sends BannerView and mode 1 sends BannerClick; any other value, such as 2 or -1,
        // falls to the default branch and sends BannerClose.
        switch (this.mode) {
            case 0:
                this.eventSink.handleEvent(new MeldeRixEvent.BannerView(this.banner));
                break;
            case 1:
                this.eventSink.handleEvent(new MeldeRixEvent.BannerClick(this.banner));
                break;
            default:
                this.eventSink.handleEvent(new MeldeRixEvent.BannerClose(this.banner));
                break;
        }
        return Unit.INSTANCE;
    }
}
