/*
 * Renders the activated-subscription screen from an ActivatedSubscriptionViewState.Data: a
 * scrolling area with a header background and a rounded content sheet over its lower part, plus a
 * BottomButton declared after that area in the outer Box. Every interaction goes up through the
 * single onEvent callback as an ActivatedSubscriptionAction, and the only local state is the
 * measured header height. ActivatedSubscriptionContent composes ActivatedSubscriptionInfo and the
 * buttons. ActivatedSubscriptionInfo stacks the title, ActivatedSubscriptionText,
 * ProlongationButton and the benefits. Which banner, date and button appear depends only on which
 * optional strings in the state are filled.
 */
package app.benefit.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import bottomaction.BottomButton
import components.InfoBanner
import theme.ColorTokens
import theme.LocalViennaTypography
import designsystem.PrimaryButton
import app.ui.text.Text
import extensions.isNotNullAndContainsLetter
import header.HeaderBackground
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState

@Composable
fun ActivatedSubscriptionContent(
    state: ActivatedSubscriptionViewState.Data,
    modifier: Modifier,
    onEvent: (ActivatedSubscriptionAction) -> Unit
) {
    // Box draws its children in declaration order, so BottomButton is drawn above the scrolling
    // Box and stays outside its scroll.
    Box(modifier = modifier) {
        Box(modifier = j2_2.k(Modifier.fillMaxSize().verticalScroll(rememberScrollState()))) {
            // Header height in pixels, 0 until the first measurement; onSizeChanged writes it, and
            // the change recomposes the sheet with new top padding.
            var headerHeight by remember { mutableIntStateOf(0) }
            val density = LocalDensity.current
            // The content sheet overlaps the bottom 90dp of the header
            val spacerHeight = with(density) {
                (headerHeight.toDp() - 90.toDp()).coerceAtLeast(0.toDp())
            }
            HeaderBackground(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorTokens.backgroundPrimary())
                    .background(ColorTokens.backgroundOverlay())
                    .align(Alignment.TopCenter)
                    .onSizeChanged {
                        // IntSize.height is in pixels, matching the Int.toDp conversion used for
                        // spacerHeight.
                        headerHeight = it.height
                    }
            )
            // The sheet fills the Box but starts spacerHeight below its top, so its rounded top
            // edge covers the lower part of the header drawn under it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = spacerHeight)
                    .align(Alignment.BottomCenter)
                    .background(
                        ColorTokens.backgroundSecondary(),
                        RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                    )
            ) {
                ActivatedSubscriptionInfo(data = state, onEvent = onEvent)
                // manageButtonTitle becomes null whenever deactivatedInfo holds any non-blank
                // text. Both callbacks pass the whole state with the action.
                ActivatedSubscriptionButtons(
                    manageButtonTitle = if (!state.deactivatedInfo.isNullOrBlank()) null else state.manageButtonTitle,
                    infoButtonTitle = state.infoButtonTitle,
                    isLoading = false,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    onManageClick = {
                        onEvent(ActivatedSubscriptionAction.OnManageClick(state))
                    },
                    onInfoClick = {
                        onEvent(ActivatedSubscriptionAction.OnInfoClick(state))
                    }
                )
            }
        }
        // Sends OnBottomButtonClick with no payload; its loading flag is fixed at false here.
        BottomButton(
            modifier = j2_2.s(Modifier.fillMaxWidth())
                .padding(horizontal = 16.dp, vertical = 10.dp),
            onClick = {
                onEvent(ActivatedSubscriptionAction.OnBottomButtonClick)
            },
            isLoading = false
        )
    }
}

/**
 * Builds the primary-coloured card and turns the prolongation click into OnButtonClick with the
 * deep link, and a benefit click into OnBenefitClick with that item.
 */
@Composable
private fun ActivatedSubscriptionInfo(
    data: ActivatedSubscriptionViewState.Data,
    onEvent: (ActivatedSubscriptionAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.backgroundPrimary(), RoundedCornerShape(20.dp))
            .padding(top = 16.dp)
    ) {
        // Extra space under the title only when nothing else follows it
        val titleBottomPadding = if (
            data.subscriptionEndDate.isNullOrBlank() &&
            data.prolongationButtonTitle.isNullOrBlank() &&
            data.deactivatedInfo.isNullOrBlank()
        ) 32.dp else 0.dp
        Text(
            text = data.title,
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = titleBottomPadding)
                .testTag("activated_subscription_title_tag"),
            color = ColorTokens.textPrimary(),
            style = LocalViennaTypography.current.headline
        )
        ActivatedSubscriptionText(data = data)
        ProlongationButton(data = data, onClick = {
            onEvent(ActivatedSubscriptionAction.OnButtonClick(data.prolongationButtonDeepLink))
        })
        ActivatedSubscriptionBenefits(
            benefits = data.benefits,
            onClick = { item ->
                onEvent(ActivatedSubscriptionAction.OnBenefitClick(item))
            }
        )
    }
}

/**
 * Shows the deactivation banner only when deactivatedInfo passes isNotNullAndContainsLetter and
 * prolongationButtonTitle is exactly null. An empty or blank title therefore still hides the
 * banner. The end date text is shown on its own condition.
 */
@Composable
private fun ActivatedSubscriptionText(data: ActivatedSubscriptionViewState.Data) {
    AnimatedVisibility(visible = data.deactivatedInfo.isNotNullAndContainsLetter() && data.prolongationButtonTitle == null) {
        InfoBanner(
            modifier = Modifier
                .padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 24.dp),
            text = data.deactivatedInfo.orEmpty()
        )
    }
    AnimatedVisibility(visible = data.subscriptionEndDate.isNotNullAndContainsLetter()) {
        Text(
            text = data.subscriptionEndDate.orEmpty(),
            modifier = Modifier
                .padding(start = 24.dp, top = 12.dp, bottom = 24.dp)
                .testTag("activated_subscription_end_date_title_tag"),
            color = ColorTokens.dynamicColorUpperN0(),
            style = LocalViennaTypography.current.h1
        )
    }
}

/**
 * Shows the prolongation button only while its title passes isNotNullAndContainsLetter; the start
 * padding (8dp) differs from the end padding (16dp).
 */
@Composable
private fun ProlongationButton(data: ActivatedSubscriptionViewState.Data, onClick: () -> Unit) {
    AnimatedVisibility(visible = data.prolongationButtonTitle.isNotNullAndContainsLetter()) {
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 16.dp),
            mainText = data.prolongationButtonTitle.orEmpty(),
            onClick = onClick
        )
    }
}
