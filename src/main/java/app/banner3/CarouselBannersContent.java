/*
 * Captures every argument of BannerCarousel.CarouselContainer and replays that call whenever it is
 * invoked with a Composer. The captured values are the modifier, padding, CarouselBannersState,
 * event callback, a Flow, four booleans, a Function0 and two ComposableLambdas. The two trailing
 * ints are saved change flags, not content, and the Integer handed to invoke is only unboxed.
 */
package app.banner3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.banner.presentation.model.CarouselBannersState;
import app.cache.state.ComposableLambda;

public final class CarouselBannersContent implements Function2 {
    public final boolean banner;
    public final int banners;
    public final Flow carouselMode;
    public final boolean getName;
    public final Function0 isLoading;
    public final ComposableLambda load;
    public final boolean onClick;
    public final Modifier onError;
    public final Function1 onEvent;
    public final CarouselBannersState onLoad;
    public final int onSuccess;
    public final boolean onVisibilityChanged;
    public final PaddingValues pagerState;
    public final ComposableLambda setParticipantInput;

    /**
     * Each parameter lands in a field with an unrelated name, and invoke passes the fields in
     * constructor order. The constructor's parameter order is therefore the order
     * CarouselContainer sees; for example, the boolean named $onRetry reaches the ninth argument.
     */
    public CarouselBannersContent(Modifier $modifier, PaddingValues $contentPadding, CarouselBannersState $state, Function1 $onEvent, Flow $autoScrollEnabled, boolean $looped, boolean $showIndicators, boolean $showArrows, boolean $onRetry, Function0 $leftArrowIcon, ComposableLambda $rightArrowIcon, ComposableLambda onClick, int onLoad, int onSuccess) {
        this.onError = $modifier;
        this.pagerState = $contentPadding;
        this.onLoad = $state;
        this.onEvent = $onEvent;
        this.carouselMode = $autoScrollEnabled;
        this.onVisibilityChanged = $looped;
        this.onClick = $showIndicators;
        this.getName = $showArrows;
        this.banner = $onRetry;
        this.isLoading = $leftArrowIcon;
        this.load = $rightArrowIcon;
        this.setParticipantInput = onClick;
        this.banners = onLoad;
        this.onSuccess = onSuccess;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word is forced to have bit 1 set; the second is passed through k_2.w
        // exactly as saved.
        int $changed = androidx.compose.runtime.k_2.w(this.banners | 1);
        int i = androidx.compose.runtime.k_2.w(this.onSuccess);
        BannerCarousel.CarouselContainer(this.onError, this.pagerState, this.onLoad, this.onEvent, this.carouselMode, this.onVisibilityChanged, this.onClick, this.getName, this.banner, this.isLoading, this.load, this.setParticipantInput, $composer, $changed, i);
        return Unit.INSTANCE;
    }
}
