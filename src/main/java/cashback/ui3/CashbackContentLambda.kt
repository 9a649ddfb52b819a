package cashback.ui3

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cashback.state.CashbackScreenState
import designsystem.AppColors
import designsystem.LocalAppTypography
import designtext.AppText
import collections.StableList

/**
 * Holds the screen state and callbacks. invoke draws the whole screen as one vertically scrolling
 * column.
 */
class CashbackContentLambda(
    val colorIndex: Int,
    val state: CashbackScreenState,
    val onRefresh: () -> Unit,
    val onDocumentsLoad: (Any?) -> Unit,
    val onDocumentsOpen: (Any?) -> Unit,
    val onDocumentsClose: () -> Unit,
    val onPayClick: () -> Unit,
    val onCategorySelect: () -> Unit,
    val onChartDetailsClick: () -> Unit,
    val onPeriodSelect: (Any?) -> Unit,
    val onOffersLoad: (Any?, Any?, Any?, Any?) -> Unit,
    val onOfferClick: () -> Unit,
    val onAccountOpen: () -> Unit,
    val onMultiAccountOpen: (Any?) -> Unit,
    val performEvent: () -> Unit,
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") paddingValues: PaddingValues) {
        // Modifier order matters here. The background is drawn before the navigation bar padding,
        // so it also fills behind the bar. The padding comes before verticalScroll, so scrolled
        // content stops above the bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.screenBackground, RectangleShape)
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .testTag("cashback_content_screen_tag")
        ) {
            // Header with title, subtitle and optional banners
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(colorIndex),
                        RoundedCornerShape(bottomEnd = 22.dp, bottomStart = 22.dp)
                    )
            ) {
                val state = this@CashbackContentLambda.state
                val title = state.title
                val categories = state.categories
                val chip = state.chip
                val offers = state.offers
                AppText(
                    text = title,
                    modifier = Modifier
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                        .fillMaxWidth(),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.headline
                )
                AppText(
                    text = state.subtitle,
                    modifier = Modifier
                        .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.bodyMedium
                )
                // The info banner and advantages block appear only when their state is non-null.
                state.infoBanner?.let {
                    CashbackInfoBanner(it, onDocumentsClose, onPayClick)
                }
                state.advantages?.let {
                    CashbackAdvantagesBlock(it, onCategorySelect, onChartDetailsClick)
                }
            }

            val state = this@CashbackContentLambda.state
            val categories = state.categories
            val chip = state.chip
            val offers = state.offers
            // Each card after the header sits 8dp below the previous one. The padding comes before
            // the background, so the gap stays uncovered.
            val sectionPadding = Modifier.padding(top = 8.dp).fillMaxWidth()
            // The chart block stretches to the bottom when nothing follows it
            val sectionBackground =
                if (offers.isEmpty() && categories?.let { StableList(it) }.let { it == null || it.items.isEmpty() }) {
                    Modifier
                        .fillMaxSize()
                        .background(
                            AppColors.cardBackground,
                            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        )
                } else {
                    Modifier.background(AppColors.cardBackground, RoundedCornerShape(16.dp))
                }
            Column(
                modifier = sectionPadding.then(sectionBackground).animateContentSize()
            ) {
                // An 8dp gap below the chart appears only when a chip section follows it.
                val bottomSpacing = if (chip != null) 8.dp else 0.dp
                CashbackChart(
                    state.chartState,
                    state.selectedPeriod,
                    onPeriodSelect,
                    onOffersLoad,
                    onOfferClick,
                    onAccountOpen,
                    state.autoInitChart,
                    bottomSpacing
                )
                chip?.let {
                    CashbackChipSection(it, onMultiAccountOpen, performEvent)
                }
            }

            // The offers card is shown only when at least one offer exists.
            if (offers.isNotEmpty()) {
                // When no categories follow, offers is the last card. It fills the remaining size
                // and keeps a flat bottom edge.
                val offersBackground =
                    if (categories?.let { StableList(it) }.let { it != null && !it.items.isEmpty() }) {
                        Modifier.background(AppColors.cardBackground, RoundedCornerShape(16.dp))
                    } else {
                        Modifier
                            .fillMaxSize()
                            .background(
                                AppColors.cardBackground,
                                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                            )
                    }
                CashbackOffers(
                    state.offers,
                    onRefresh,
                    onDocumentsLoad,
                    Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .then(offersBackground)
                        .animateContentSize()
                )
            }

            // Categories are shown only when non-null and non-empty. As the last card, only the
            // top corners are clipped.
            if (categories?.let { StableList(it) }.let { it != null && !it.items.isEmpty() }) {
                RalveTor(
                    categories,
                    onDocumentsOpen,
                    Modifier
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                )
            }
        }
    }
}
