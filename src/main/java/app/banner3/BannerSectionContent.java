/*
 * Acts as a restartable composable body: when called with a Composer and an Integer, it calls
 * BannerCarousel.BannerCarouselContent again with the values captured at construction. The
 * incoming Integer is only unboxed. The change flags passed on come from the stored successState
 * and fetchNextPage instead. Both switch branches make the identical call, so the value of
 * $r8$classId does not change the outcome.
 */
package app.banner3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BannerSectionContent implements Function2 {
    public final int $r8$classId;
    public final Modifier setEmail;
    public final PaddingValues updateUiText;
    public final int onLoad;
    public final int getName;
    public final long onEvent;
    public final List $pagerState;
    public final List isLoading;
    public final Function1 setTo;
    public final Function3 startDate;
    public final Function1 $startFromPosition;
    public final Function2 setMessage;
    public final Function0 setParticipantInput;
    public final Function2 pageSize;
    public final boolean $carouselMode;
    public final boolean startFromPage;
    public final boolean $updatePositionWhenLastBannerVisible;
    public final boolean $shouldUpdatePositionsAfterOnePage;
    public final int successState;
    public final int fetchNextPage;

    /**
     * Parameters are copied in order into fields whose names differ from the parameter names.
     * invoke then passes the first seventeen fields to BannerCarouselContent in that same order,
     * so keep constructor, assignments and call aligned when adding or moving a value. The last
     * three ints are not banner data: the final one selects the switch branch, and the other two
     * are the saved change flags.
     */
    public BannerSectionContent(Modifier $modifier, PaddingValues $contentPadding, int $autoScrollDelayMillis, int $scrollDurationMillis, long $onBannerLoad, List $carouselMode, List $onError, Function1 $onRetry, Function3 $startFromPage, Function1 $fetchNextPage, Function2 $updateUiText, Function0 $onEvent, Function2 $sectionMap, boolean $startDate, boolean $onLoad, boolean $updatePositionWhenLastBannerVisible, boolean $pageSize, int $setMessage, int $setParticipantInput, int $pagerState) {
        this.$r8$classId = $pagerState;
        this.setEmail = $modifier;
        this.updateUiText = $contentPadding;
        this.onLoad = $autoScrollDelayMillis;
        this.getName = $scrollDurationMillis;
        this.onEvent = $onBannerLoad;
        this.$pagerState = $carouselMode;
        this.isLoading = $onError;
        this.setTo = $onRetry;
        this.startDate = $startFromPage;
        this.$startFromPosition = $fetchNextPage;
        this.setMessage = $updateUiText;
        this.setParticipantInput = $onEvent;
        this.pageSize = $sectionMap;
        this.$carouselMode = $startDate;
        this.startFromPage = $onLoad;
        this.$updatePositionWhenLastBannerVisible = $updatePositionWhenLastBannerVisible;
        this.$shouldUpdatePositionsAfterOnePage = $pageSize;
        this.successState = $setMessage;
        this.fetchNextPage = $setParticipantInput;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The first argument must be a Composer; any other type fails this cast with
        // ClassCastException.
        Composer $composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // The saved first flag word gets its lowest bit set with | 1 before passing
                // through k_2.w, while the second word is passed through as saved; for example a
                // saved 4 becomes 5 and a saved 5 stays 5.
                int $changed = androidx.compose.runtime.k_2.w(this.successState | 1);
                int $changed1 = androidx.compose.runtime.k_2.w(this.fetchNextPage);
                BannerCarousel.BannerCarouselContent(this.setEmail, this.updateUiText, this.onLoad, this.getName, this.onEvent, this.$pagerState, this.isLoading, this.setTo, this.startDate, this.$startFromPosition, this.setMessage, this.setParticipantInput, this.pageSize, this.$carouselMode, this.startFromPage, this.$updatePositionWhenLastBannerVisible, this.$shouldUpdatePositionsAfterOnePage, $composer, $changed, $changed1);
                break;
            default:
                ((Integer) obj2).intValue();
                int $changed2 = androidx.compose.runtime.k_2.w(this.successState | 1);
                int $changed12 = androidx.compose.runtime.k_2.w(this.fetchNextPage);
                BannerCarousel.BannerCarouselContent(this.setEmail, this.updateUiText, this.onLoad, this.getName, this.onEvent, this.$pagerState, this.isLoading, this.setTo, this.startDate, this.$startFromPosition, this.setMessage, this.setParticipantInput, this.pageSize, this.$carouselMode, this.startFromPage, this.$updatePositionWhenLastBannerVisible, this.$shouldUpdatePositionsAfterOnePage, $composer, $changed2, $changed12);
                break;
        }
        return Unit.INSTANCE;
    }
}
