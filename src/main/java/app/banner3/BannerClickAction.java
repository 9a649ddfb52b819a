/*
 * Wraps a one-argument callback and an ElbeVelEntity as a no-argument action, so a caller that
 * only fires a Function0, such as a click handler, can deliver that entity to the callback.
 */
package app.banner3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;

public final class BannerClickAction implements Function0 {
    public final int $r8$classId;
    public final Function1 banner;
    public final ElbeVelEntity onClick;

    /**
     * The Function1 is kept in the field banner and the entity in the field onClick; invoke
     * depends on that pairing, so swapping the assignments would pass the wrong object to the
     * callback.
     */
    public BannerClickAction(Function1 $onClick, ElbeVelEntity $banner, int i) {
        this.$r8$classId = i;
        this.banner = $onClick;
        this.onClick = $banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every value of $r8$classId, including values outside 0 to 2, ends in the same call: the
        // stored entity goes to the stored callback and Unit is returned.
        switch (this.$r8$classId) {
            case 0:
                this.banner.invoke(this.onClick);
                return Unit.INSTANCE;
            case 1:
                this.banner.invoke(this.onClick);
                return Unit.INSTANCE;
            case 2:
                this.banner.invoke(this.onClick);
                return Unit.INSTANCE;
            default:
                this.banner.invoke(this.onClick);
                return Unit.INSTANCE;
        }
    }
}
