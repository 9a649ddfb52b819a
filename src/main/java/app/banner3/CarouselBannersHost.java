/*
 * Replays BannerScreenKt.BannerCarouselScreen for a Composer with the values captured when it was
 * built. These are the CarouselBannerViewModel, display flags, padding, effects Flow, visibility
 * flags, retry and close callbacks, and the modifier. The composer's incoming Integer is only
 * unboxed, and the two saved ints supply the change flags instead.
 */
package app.banner3;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import banner2.CarouselBannerViewModel;

public final class CarouselBannersHost implements Function2 {
    public final CarouselBannerViewModel banner;
    public final Modifier bannerDetailOverlay;
    public final boolean getName;
    public final boolean isLoading;
    public final boolean load;
    public final Function0 onError;
    public final boolean onEvent;
    public final boolean onLoad;
    public final Function0 onSuccess;
    public final Flow pagerState;
    public final boolean setParticipantInput;
    public final p2_2 setTo;
    public final int setUiText;
    public final int startDate;
    public final boolean viewModel;

    /**
     * Fields are filled from the parameters in order and read back in that same order in invoke,
     * so $changed and $changed1 must stay the last two parameters. The first is passed on with bit
     * 1 forced on and the second unchanged.
     */
    public CarouselBannersHost(CarouselBannerViewModel $viewModel, boolean $autoScrollEnabled, boolean $showIndicators, boolean $showArrows, p2_2 $contentPadding, Flow $effects, boolean $looped, boolean $isLoading, boolean $isGloballyVisible, boolean $isContainerVisible, Function0 $onRetry, Function0 $onClose, Modifier $modifier, int $changed, int $changed1) {
        this.banner = $viewModel;
        this.load = $autoScrollEnabled;
        this.getName = $showIndicators;
        this.isLoading = $showArrows;
        this.setTo = $contentPadding;
        this.pagerState = $effects;
        this.onLoad = $looped;
        this.viewModel = $isLoading;
        this.onEvent = $isGloballyVisible;
        this.setParticipantInput = $isContainerVisible;
        this.onError = $onRetry;
        this.onSuccess = $onClose;
        this.bannerDetailOverlay = $modifier;
        this.startDate = $changed;
        this.setUiText = $changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int $changed = androidx.compose.runtime.k_2.w(this.startDate | 1);
        int i = androidx.compose.runtime.k_2.w(this.setUiText);
        BannerScreenKt.BannerCarouselScreen(this.banner, this.load, this.getName, this.isLoading, this.setTo, this.pagerState, this.onLoad, this.viewModel, this.onEvent, this.setParticipantInput, this.onError, this.onSuccess, this.bannerDetailOverlay, $composer, $changed, i);
        return Unit.INSTANCE;
    }
}
