/*
 * Turns a PromoBannerState.BannersLoaded and an event callback into a no-argument action that
 * sends either a close event or a click event for the state's entity.
 */
package app.banner3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.banner.presentation.model.PromoBannerEvent;
import ru.telvoro.banner.presentation.model.PromoBannerState;

public final class PromoBannerAction implements Function0 {
    public final int $r8$classId;
    public final Function1 banner;
    public final PromoBannerState.BannersLoaded onClick;

    public PromoBannerAction(Function1 $onEvent, PromoBannerState.BannersLoaded $state, int i) {
        this.$r8$classId = i;
        this.banner = $onEvent;
        this.onClick = $state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A class id of 0 sends BannerClose, and any other value sends BannerClick. getEntity() is
        // read at invoke time, not at construction.
        switch (this.$r8$classId) {
            case 0:
                this.banner.invoke(new PromoBannerEvent.BannerClose(this.onClick.getEntity()));
                return Unit.INSTANCE;
            default:
                this.banner.invoke(new PromoBannerEvent.BannerClick(this.onClick.getEntity()));
                return Unit.INSTANCE;
        }
    }
}
