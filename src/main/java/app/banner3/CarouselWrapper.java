/*
 * Replays BannerCarousel.BannerPager for a Composer with the values captured at construction.
 * These are the banner and section lists, a page mapper, a BalanceSource, event and selection
 * callbacks, a pager-state callback, a coroutine scope, padding and two flags. Unlike
 * CarouselContent, it builds no node or page indicators around the pager.
 */
package app.banner3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.dispatch3.BalanceSource;

public final class CarouselWrapper implements Function2 {
    public final List banner;
    public final List carouselMode;
    public final boolean getName;
    public final PaddingValues load;
    public final BalanceSource onError;
    public final Function1 onEvent;
    public final Function2 onLoad;
    public final CoroutineScope onVisibilityChanged;
    public final Function2 pagerState;
    public final Function1 setParticipantInput;
    public final boolean setTo;

    /**
     * Field names do not match the parameters they receive, and invoke passes the fields back in
     * constructor order. For example, the Function2 named $onLoad reaches BannerPager's third
     * argument and $pagerState its seventh.
     */
    public CarouselWrapper(List $banners, List $sections, Function2 $onLoad, BalanceSource $onSuccess, Function1 $onError, Function1 $onEvent, Function2 $pagerState, CoroutineScope $contentPadding, PaddingValues $autoScrollEnabled, boolean $looped, boolean $isLoading, int $startDate) {
        this.banner = $banners;
        this.carouselMode = $sections;
        this.pagerState = $onLoad;
        this.onError = $onSuccess;
        this.setParticipantInput = $onError;
        this.onEvent = $onEvent;
        this.onLoad = $pagerState;
        this.onVisibilityChanged = $contentPadding;
        this.load = $autoScrollEnabled;
        this.setTo = $looped;
        this.getName = $isLoading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag word is a fixed constant passed through k_2.w; no value saved from the caller
        // goes into it.
        int $changed = androidx.compose.runtime.k_2.w(196609);
        BannerCarousel.BannerPager(this.banner, this.carouselMode, this.pagerState, this.onError, this.setParticipantInput, this.onEvent, this.onLoad, this.onVisibilityChanged, this.load, this.setTo, this.getName, $composer, $changed);
        return Unit.INSTANCE;
    }
}
