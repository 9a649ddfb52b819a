/*
 * Composes a single layout node that holds the banner pager and its page indicators, using the
 * modifier, lists, page mapper, BalanceSource, callbacks, scope, padding and flags captured at
 * construction. A MutableState holding the banner chosen for detail is shared between the two. The
 * pager is given a remembered StateSetter bound to it, and the indicator logic reads it to pick
 * the page and the indicator count. The node is opened before the pager and closed after the
 * indicators, so both sit inside it.
 */
package app.banner3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.ui.dispatch3.BalanceSource;
import app.ui.dispatch3.DefaultBalanceSource;
import app.web.StateSetter;

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;

public final class CarouselContent implements Function2 {
    public final BalanceSource banner;
    public final Function1 banners;
    public final Modifier getName;
    public final CoroutineScope isLoading;
    public final boolean load;
    public final boolean onError;
    public final MutableState onEvent;
    public final List onLoad;
    public final Function2 pagerState;
    public final PaddingValues setTo;
    public final List startDate;
    public final Function2 updateUiText;

    public CarouselContent(Modifier $modifier, List $banners, List $sections, Function2 $mainContent, DefaultBalanceSource $effects, Function1 $processCarouselEvent, Function2 $pagerStateCallback, CoroutineScope $scope, PaddingValues $contentPadding, boolean $autoScrollEnabled, boolean $looped, MutableState $selectedBannerForDetail) {
        this.getName = $modifier;
        this.onLoad = $banners;
        this.startDate = $sections;
        this.updateUiText = $mainContent;
        this.banner = $effects;
        this.banners = $processCarouselEvent;
        this.pagerState = $pagerStateCallback;
        this.isLoading = $scope;
        this.setTo = $contentPadding;
        this.load = $autoScrollEnabled;
        this.onError = $looped;
        this.onEvent = $selectedBannerForDetail;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        // The body runs unless the two lowest bits of $changed equal 2. For example, a $changed of
        // 2 skips to the group end and keeps the previous output, while 0, 1 or 3 recompose.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            MeasurePolicy rememberBox = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materialize($composer, this.getName);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // Creating the node needs an applier; with none, k_2.j is called and the method ends
            // in a throw.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.k_2.j();
                throw null;
            }
            // The node starts as reusable: on first insertion a new node is created from
            // nodeFactory, and on later passes the existing node is reused before its properties
            // are set.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            androidx.compose.runtime.k_2.t($composer, rememberBox, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t($composer, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i($composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q($composer, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t($composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            // The StateSetter is built only when the remembered slot is empty. Every later
            // composition reuses that same instance, bound to the MutableState captured on the
            // first pass.
            Object it$iv = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            MutableState mutableState = this.onEvent;
            if (it$iv == empty) {
                it$iv = new StateSetter(mutableState, 20);
                $composer.updateRememberedValue(it$iv);
            }
            Function1 onSelectedBannerChange = (Function1) it$iv;
            List banners = this.onLoad;
            List sections = this.startDate;
            Function2 pageMapper = this.updateUiText;
            BalanceSource source = this.banner;
            BannerCarousel.BannerPager(banners, sections, pageMapper, source, this.banners, onSelectedBannerChange, this.pagerState, this.isLoading, this.setTo, this.load, this.onError, $composer, 196608);
            // A non-null value in the shared state means a banner is selected for detail. This
            // changes both the page used for the indicator and the number of indicators below.
            boolean hasRealBannerSelected = (ElbeVelEntity) mutableState.getValue() != null;
            boolean isLastVisible = BannerCarousel.isLastBannerVisible(source.currentPage(), banners, sections, pageMapper);
            int size = sections.size();
            int page;
            // With a selection, the current page is used, stepping back one when the last banner
            // is visible; with no selection, the settled page is used. For example, currentPage 4
            // with the last banner visible gives page 3.
            if (hasRealBannerSelected) {
                if (isLastVisible) {
                    page = source.currentPage() - 1;
                } else {
                    page = source.currentPage();
                }
            } else {
                page = source.settledPage();
            }
            // The page mapper turns the chosen page and the section count into a banner index.
            // findBannerIndex then converts that index into the highlighted indicator position.
            int bannerIndex = ((Number) pageMapper.invoke(Integer.valueOf(page), Integer.valueOf(size))).intValue();
            int indicatorCount;
            // One indicator is dropped while a banner is selected, so five sections show four
            // indicators, and zero sections with a selection give a count of -1.
            if ((ElbeVelEntity) mutableState.getValue() == null) {
                indicatorCount = sections.size();
            } else {
                indicatorCount = sections.size() - 1;
            }
            BannerCarousel.PageIndicators(indicatorCount, BannerCarousel.findBannerIndex(banners, sections, bannerIndex), $composer, 6);
            // endNode closes the node opened by startReusableNode; the two calls must stay paired
            // so that later siblings are not placed inside this node.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
