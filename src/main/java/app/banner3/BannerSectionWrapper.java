/*
 * Re-runs BannerCarousel.AutoScrollEffect for a given Composer, using the carousel-mode flag,
 * total banner count, scroll delay and click callback captured at construction.
 */
package app.banner3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerSectionWrapper implements Function2 {
    public final int fetchNextPage;
    public final long onEvent;
    public final boolean onLoad;
    public final int pagerState;
    public final Function0 startDate;

    /**
     * The constructor takes the count first and the boolean last, but the call order is boolean,
     * count, delay, callback. The fields, not the parameter order, define what AutoScrollEffect
     * receives.
     */
    public BannerSectionWrapper(int $totalBanners, int $$changed, long $autoScrollDelayMillis, Function0 $onBannerClick, boolean $carouselMode) {
        this.onLoad = $carouselMode;
        this.pagerState = $totalBanners;
        this.onEvent = $autoScrollDelayMillis;
        this.startDate = $onBannerClick;
        this.fetchNextPage = $$changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the saved flag word is used, with its lowest bit forced on.
        int $changed = androidx.compose.runtime.k_2.w(this.fetchNextPage | 1);
        BannerCarousel.AutoScrollEffect(this.onLoad, this.pagerState, this.onEvent, this.startDate, $composer, $changed);
        return Unit.INSTANCE;
    }
}
