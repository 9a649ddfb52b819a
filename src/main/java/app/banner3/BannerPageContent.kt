/*
 * Renders one pager page of a banner carousel. It maps the pager page to a banner, then passes
 * that banner's title, subtitle, image and closable flag to UiHelpers.ViennaBannerL, along with a
 * button model, colors and three click actions. Each action is kept in the composer's remembered
 * slots and rebuilt only when its checks report a change, so recomposition keeps the same lambda
 * instances. The two BannerClickAction variants both wrap onDismiss for this banner. The launch
 * action is built from the scope, banner list, pager state, index provider and page-change
 * callback.
 */
package app.banner3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.Modifier
import app.banner5.BannerStringRes
import app.brokerage.TestTagModifier
import app.compose7.ButtonStyleDefaults
import app.graphics.ColorValue
import app.ui.binding7.UiUtils
import app.ui.compose9.getBannerBackgroundColor
import app.ui.compose9.loadBannerImage
import app.ui.dispatch3.BalanceSource
import app.ui.helpers.UiHelpers
import theme.ColorTokens
import app.utils.StringResources
import app.vienna.TorleViaModel
import kotlinx.coroutines.CoroutineScope
import lansaria.mapping.createToastParams
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

/**
 * Контент отдельной страницы баннер-карусели: находит баннер по индексу из [indexProvider]
 * и рисует его через [UiHelpers.ViennaBannerL].
 */
internal class BannerPageContent(
    private val indexProvider: (page: Int, bannerCount: Int) -> Int,
    private val banners: List<ElbeVelEntity>,
    private val showDetails: Boolean,
    private val onDismiss: (ElbeVelEntity) -> Unit,
    private val dismissButtonKind: Boolean,
    private val contentTextPadding: PaddingValues,
    private val coroutineScope: CoroutineScope,
    private val onBannerClick: (ElbeVelEntity) -> Unit,
    private val bannerSetSize: List<Any?>,
    private val pagerState: BalanceSource,
    private val onPageChanged: (page: Int, bannerCount: Int) -> Unit,
) : (PagerScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        pagerScope: PagerScope,
        pageIndex: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val bannerCount = banners.size
        // The result must lie in 0 until bannerCount; with an empty banners list, any index makes
        // the lookup below throw.
        val actualIndex = indexProvider(pageIndex, bannerCount)
        val banner = banners[actualIndex]
        val backgroundColor = ColorTokens.paletteLower20

        val bannerModifier = TestTagModifier.withTestTag(Modifier, "banner_l_carousel_page_tag")
        val title = banner.title
        val subtitle = banner.subtitle
        val imageModel = loadBannerImage(banner, showDetails, composer, 0)
        val showCloseButton = banner.closable

        // Each branch runs inside its own replace group, so the composer's slots stay aligned when
        // buttonText switches between a value and null; with no text, the default string resource
        // is resolved instead.
        val buttonText = banner.buttonText?.also {
            composer.startReplaceGroup(763886916)
            composer.endReplaceGroup()
        } ?: run {
            composer.startReplaceGroup(763887567)
            val fallback =
                StringResources.resolveString(composer, BannerStringRes.banner_carousel_default_button)
            composer.endReplaceGroup()
            fallback
        }

        // A cached variant-1 action over onDismiss and this banner: it is rebuilt when the check
        // on those two inputs reports true or the slot still holds Composer.Empty. It becomes the
        // button model's action, not the action passed after the button model.
        val onCloseClick: () -> Unit = composer.run {
            val authInput = banner
            val shouldRecreate = q(onDismiss) or J(authInput)
            var cachedBannerModel = H()
            if (shouldRecreate || cachedBannerModel === androidx.compose.runtime.Composer.Empty) {
                val newAction: () -> Unit = BannerClickAction(onDismiss, authInput, 1)
                B(newAction)
                cachedBannerModel = newAction
            }
            cachedBannerModel as () -> Unit
        }

        val buttonModel = TorleViaModel(12, buttonText, onCloseClick, false)
        val bannerColor = getBannerBackgroundColor(banner, composer)

        // dismissButtonKind chooses between a style built on paletteLower240 with its own pressed
        // color and the default style; each branch is its own replace group.
        val bannerButtonStyle = if (dismissButtonKind) {
            composer.startReplaceGroup(-1436280411)
            val dismissColor = ColorTokens.paletteLower240
            val dismissStyle = ButtonStyleDefaults.defaultPadding
            val baseStyle = ButtonStyleDefaults.colors(
                dismissColor,
                ColorTokens.buttonContent,
                0L,
                0L,
                composer,
                0,
                12,
            )
            // Keeps the color and scales its alpha by 0.7: an opaque color (alpha 1.0) becomes
            // 0.7, and one at 0.5 becomes 0.35.
            val pressedColor = ColorValue.withAlpha(dismissColor, ColorValue.alpha(dismissColor) * 0.7f)
            val result = UiUtils.createStyleOrDefault(
                baseStyle,
                pressedColor,
                null,
                null,
                0.0f,
                composer,
                28,
            )
            composer.endReplaceGroup()
            result
        } else {
            composer.startReplaceGroup(-1435851991)
            val result = UiUtils.createStyleWithDefaults(null, 0L, composer, 31)
            composer.endReplaceGroup()
            result
        }

        // The banner's own color and the fixed paletteLower20 background both go into the params;
        // the background fills two slots.
        val params = createToastParams(
            contentTextPadding,
            0.0f,
            bannerColor,
            0.0f,
            null,
            null,
            backgroundColor,
            null,
            backgroundColor,
            bannerButtonStyle,
            composer,
            244470,
        )

        val scopeInput = coroutineScope
        val authInput = banners
        val clickInput = onBannerClick
        val indexInput = banner
        val setInput = bannerSetSize
        val providerInput = indexProvider
        val stateInput = pagerState
        val pageChangedInput = onPageChanged
        val bannerCountInput = actualIndex
        // Any true check rebuilds the launch action. The scope, banner list, banner and
        // bannerSetSize are compared by instance; the click callback, index provider, pager state,
        // page-change callback and actualIndex are compared by value.
        val recreateOnClick = composer.changedInstance(scopeInput) or
                composer.changedInstance(authInput) or
                composer.changed(clickInput) or
                composer.changedInstance(indexInput) or
                (((changed and 0x70) xor 48) > 32 && composer.changed(pageIndex) || (changed and 48) == 32) or
                composer.changedInstance(setInput) or
                composer.changed(providerInput) or
                composer.changed(stateInput) or
                (composer.changed(pageChangedInput) or composer.changed(bannerCountInput))

        // Composer.Empty means nothing is stored yet, as on the first composition; otherwise the
        // stored lambda is reused, so ViennaBannerL gets the same onClick instance.
        var clickCache = composer.rememberedValue()
        if (recreateOnClick || clickCache === androidx.compose.runtime.Composer.Empty) {
            val launch: () -> Unit = BannerLaunchAction(
                coroutineScope,
                banners,
                onBannerClick,
                banner,
                pageIndex,
                bannerSetSize,
                indexProvider,
                pagerState,
                onPageChanged,
                actualIndex,
            )
            composer.updateRememberedValue(launch)
            clickCache = launch
        }
        val onClick = clickCache as () -> Unit

        // Same caching as the variant-1 action, but with variant 0; this lambda is passed to
        // ViennaBannerL after the button model.
        val dismissOnClick: () -> Unit = composer.run {
            val authInput = banner
            val shouldRecreate = q(onDismiss) or J(authInput)
            var cachedLambda = H()
            if (shouldRecreate || cachedLambda === androidx.compose.runtime.Composer.Empty) {
                val newAction: () -> Unit = BannerClickAction(onDismiss, authInput, 0)
                B(newAction)
                cachedLambda = newAction
            }
            cachedLambda as () -> Unit
        }

        // The modifier carries the page test tag; onClick, the button model and dismissOnClick are
        // the three actions built above, each stable until its inputs change.
        UiHelpers.ViennaBannerL(
            bannerModifier,
            false,
            title,
            subtitle,
            imageModel,
            showCloseButton,
            onClick,
            buttonModel,
            dismissOnClick,
            params,
            composer,
            32774,
            258,
        )
    }
}
