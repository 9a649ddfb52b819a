/*
 * Connects a CarouselBannerViewModel to BannerCarousel.CarouselContainer. On each run it reads the
 * view model's current CarouselBannersState and builds or reuses an event callback bound to that
 * view model. It passes both along with the captured modifier, padding, Flow, flags and retry
 * callback, and two fixed ElbeVelContent lambdas fill the composable-content arguments.
 */
package app.banner3;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.Flow;

import app.common.util.CommonFactories;
import app.dispatch5.EventForwarder;

import banner2.CarouselBannerViewModel;

import ru.telvoro.banner.presentation.model.CarouselBannersState;
import ru.telvoro.core.mvvm.BaseViewModel;

public final class ConnectedCarouselContent implements Function2 {
    public final CarouselBannerViewModel banner;
    public final boolean getName;
    public final boolean isLoading;
    public final boolean load;
    public final p2_2 onEvent;
    public final Modifier pagerState;
    public final Function0 setParticipantInput;
    public final Flow setTo;
    public final boolean viewModel;

    public ConnectedCarouselContent(CarouselBannerViewModel $viewModel, Modifier $modifier, p2_2 $contentPadding, Flow $autoScrollEnabled, boolean $looped, boolean $showIndicators, boolean $showArrows, boolean $isLoading, Function0 $onRetry) {
        this.banner = $viewModel;
        this.pagerState = $modifier;
        this.onEvent = $contentPadding;
        this.setTo = $autoScrollEnabled;
        this.viewModel = $looped;
        this.isLoading = $showIndicators;
        this.getName = $showArrows;
        this.load = $isLoading;
        this.setParticipantInput = $onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        // The body is skipped with skipToGroupEnd when the two lowest bits of $changed equal 2,
        // for example when $changed is 2.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            BaseViewModel viewModel = this.banner;
            // The value is read with getValue() on every run, so the container receives whatever
            // state the holder has at that moment; a null value passes through the cast unchanged.
            CarouselBannersState state = (CarouselBannersState) CommonFactories.rememberLiveDataStateOf(viewModel.state(), null, $composer, 48).getValue();
            boolean changed = $composer.changedInstance(viewModel);
            Object it$iv = $composer.rememberedValue();
            // The EventForwarder is rebuilt when the composer reports a different view model
            // instance or the slot is empty. Events therefore always go to the view model held by
            // this instance.
            if (changed || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it$iv = new EventForwarder(viewModel, 24);
                $composer.updateRememberedValue(it$iv);
            }
            // The remembered object is cast to KFunction and then to Function1, so a remembered
            // value of any other type would fail here.
            BannerCarousel.CarouselContainer(this.pagerState, this.onEvent, state, (Function1) ((KFunction) it$iv), this.setTo, this.viewModel, this.isLoading, this.getName, this.load, this.setParticipantInput, ElbeVelContent.firstLambda, ElbeVelContent.secondLambda, $composer, 100663296, 432);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
