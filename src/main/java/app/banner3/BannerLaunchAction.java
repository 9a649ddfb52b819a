/*
 * Defers starting a coroutine until this Function0 is invoked. On invoke it packs the stored
 * lists, callbacks, entity, BalanceSource and two ints into a CombineFlowsLambda and launches that
 * block in the stored CoroutineScope. invoke returns Unit at once and does not wait for the
 * launched work.
 */
package app.banner3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.dispatch3.BalanceSource;

import app.combine.CombineFlowsLambda;

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;
import app.coroutines12.CoroutineLauncher;

public final class BannerLaunchAction implements Function0 {
    public final CoroutineScope count;
    public final List banners;
    public final Function1 pagerState;
    public final ElbeVelEntity onBannerClick;
    public final int onLoad;
    public final List scope;
    public final Function2 index;
    public final BalanceSource banner;
    public final Function2 onClose;
    public final int position;

    /**
     * Constructor parameters are stored in order into fields whose names do not match the
     * parameters. invoke hands the fields to CombineFlowsLambda in that same order, so any
     * reordering must be made in both places.
     */
    public BannerLaunchAction(CoroutineScope $receiver, List $banners, Function1 $onBannerClick, ElbeVelEntity $index, int $banner, List $pagerState, Function2 $onLoad, BalanceSource $onClose, Function2 scope, int count) {
        this.count = $receiver;
        this.banners = $banners;
        this.pagerState = $onBannerClick;
        this.onBannerClick = $index;
        this.onLoad = $banner;
        this.scope = $pagerState;
        this.index = $onLoad;
        this.banner = $onClose;
        this.onClose = scope;
        this.position = count;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CombineFlowsLambda block = new CombineFlowsLambda(this.banners, this.pagerState, this.onBannerClick, this.onLoad, this.scope, this.index, this.banner, this.onClose, this.position, null);
        // Each invoke starts a separate coroutine. Nothing here cancels or merges earlier
        // launches, so their lifetime is bounded only by the scope held in count.
        CoroutineLauncher.launch(this.count, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
