package cashback.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.vienna.ViennaUiUtils
import badge.CounterBadge
import androidx.compose.material3.BadgeDefaults
import cashback.model.DiscountsBannerEvent
import app.cashback.state.DiscountsBannerState
import designsystem.AppColors
import designsystem.LocalAppTypography
import designtext.AppText
import melrinex.R
import melrinex.cashback.DiscountsBannerViewModel
import interaction.clickableWithRipple
import textsize.TextSize

@Composable
fun CashbackBody(
    state: DiscountsBannerState,
    performEvent: (DiscountsBannerEvent) -> Unit,
    modifier: Modifier,
    isRefreshing: Boolean
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The count is passed as a lambda over a State. The lambda stays the same object, and
    // DiscountBanner reads the latest value when it calls it.
    val count = rememberUpdatedState(state.count)
    // propagateMinConstraints passes the 112dp minimum height on to both children. The text column
    // can then stretch to at least the full banner height.
    Box(
        modifier = modifier
            .heightIn(min = 112.dp)
            .clickableWithRipple(
                AppColors.ripple,
                interactionSource,
                onClick = { performEvent(DiscountsBannerEvent.OnBannerClick) }
            ),
        propagateMinConstraints = true
    ) {
        // matchParentSize sizes the images to the Box only after the other child is measured. This
        // way the images never make the banner bigger.
        BannerImages(Modifier.matchParentSize().wrapContentSize(), state.images, isRefreshing)
        // The Column needs a bounded height so the weighted spacer can push the badge to the
        // bottom.
        DiscountBanner({ count.value }, Modifier.height(IntrinsicSize.Max))
    }
}

@Composable
fun DiscountsBanner(
    viewModel: DiscountsBannerViewModel,
    modifier: Modifier,
    isActive: Boolean
) {
    ViennaUiUtils.viennaSurface {
        val state by viewModel.state.collectAsState()
        // isActive is passed to CashbackBody as isRefreshing.
        CashbackBody(state, viewModel::performEvent, modifier, isActive)
    }
}

@Composable
fun DiscountBanner(
    count: () -> Int,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp)
    ) {
        AppText(
            text = stringResource(R.string.melrinex_banner_title),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.textPrimary,
            maxLines = 2,
            style = LocalAppTypography.current.titleMedium
        )
        // The spacer takes all leftover height, but never less than 16dp, so the badge sits at the
        // bottom edge.
        Spacer(modifier = Modifier.weight(1f).heightIn(min = 16.dp))
        val badgeCount = count()
        // The badge is hidden when the count is zero or negative.
        val isVisible = count() > 0
        val colors = BadgeDefaults.colors(
            border = BorderStroke(2.dp, AppColors.badgeBorder),
            textSize = TextSize.CAPTION
        )
        CounterBadge(
            Modifier.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
            isVisible,
            badgeCount,
            true,
            colors
        )
    }
}
