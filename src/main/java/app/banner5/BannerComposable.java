/*
 * Captures every argument of one displayPointContent call so that the call can run again later.
 * invoke receives a Composer and an int, ignores the int, and forwards the stored values to
 * BannerComposables.INSTANCE.displayPointContent in the same order the constructor took them. The
 * object is a Function2 over Composer and Integer, the form Compose uses for a callback that
 * recomposes a scope.
 */
package app.banner5;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.banner.BannerApi;
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity;

public final class BannerComposable implements Function2 {
    public final ComposableLambda $leftContent;
    public final BannerDisplayPointEntity $this_displayPointContent;
    public final ComposableLambda $rightContent;
    public final Modifier $modifier;
    public final PaddingValues $paddingValues;
    public final Flow $infiniteAnimationPolicy;
    public final boolean $showTitle;
    public final boolean $showSubtitle;
    public final boolean $showCloseButton;
    public final boolean $enabled;
    public final BannerApi $bannerApi;
    /**
     * Change bitmask from the original call. invoke ORs 1 into it before passing it through k_2.w,
     * so 4 is forwarded as k_2.w(5) and 5 stays k_2.w(5).
     */
    public final int $$changed;
    /**
     * Second bitmask, passed through k_2.w with no bit added.
     */
    public final int $$dirty1;
    /**
     * Default-parameter bitmask, forwarded exactly as stored.
     */
    public final int $$default;

    public BannerComposable(final BannerDisplayPointEntity bannerDisplayPointEntity, final Modifier modifier, final PaddingValues paddingValues, final Flow flow, final boolean showTitle, final boolean showSubtitle, final boolean showCloseButton, final ComposableLambda leftContent, final ComposableLambda rightContent, final boolean enabled, final BannerApi bannerApi, final int changed, final int dirty1, final int defaults) {
        this.$this_displayPointContent = bannerDisplayPointEntity;
        this.$modifier = modifier;
        this.$paddingValues = paddingValues;
        this.$infiniteAnimationPolicy = flow;
        this.$showTitle = showTitle;
        this.$showSubtitle = showSubtitle;
        this.$showCloseButton = showCloseButton;
        this.$leftContent = leftContent;
        this.$rightContent = rightContent;
        this.$enabled = enabled;
        this.$bannerApi = bannerApi;
        this.$$changed = changed;
        this.$$dirty1 = dirty1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and dropped, but its cast still throws if obj2 is not an
        // Integer, and unboxing throws if it is null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        BannerComposables.INSTANCE.displayPointContent(this.$this_displayPointContent, this.$modifier, this.$paddingValues, this.$infiniteAnimationPolicy, this.$showTitle, this.$showSubtitle, this.$showCloseButton, this.$leftContent, this.$rightContent, this.$enabled, this.$bannerApi, composer, k_2.w(this.$$changed | 1), k_2.w(this.$$dirty1), this.$$default);
        return Unit.INSTANCE;
    }
}
