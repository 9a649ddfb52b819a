/*
 * Renders the lounges privilege screen from a LoungesState and reports every user action back as a
 * LoungesEvent through a single onAction callback. LoungesRoute observes the view model's state
 * and composes LoungesScreen once a value exists. LoungesScreen sets the premium skeleton style
 * and lays out a column through PrivilegeStateContent. PrivilegeStateContent chooses between the
 * error status, the loading skeleton and the content by privilegeState. In the loading and content
 * cases it also hands PrivilegeLayout a bottom slot with the refund cell, shown whenever
 * refundOperation is not null.
 */
package lounges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import ru.telvoro.telbetec.presentation.model.LoungesEvent
import ru.telvoro.telbetec.presentation.model.LoungesState
import button.ViennaButton
import buttons.buttonAppearance
import buttons.buttonDimensions
import icon.iconColors
import premium.ErrorStatus
import premium.FeatureCard
import premium.FeatureCardSkeleton
import premium.SkeletonBlock
import telbetec.R
import premiumcommon.R as PremiumCommonR
import vienna.R as ViennaR
import skeleton.LocalSkeletonStyle
import skeleton.SkeletonStyle
import systembar.ui.NavigationBarScrimEffect
import theme.ColorTokens
import theme.LocalViennaTypography
import app.lounge.LoungesViewModel

/**
 * Wraps ViennaButton with the primary container colour and accent content colour; callers supply
 * padding and test tag through modifier, and the click is passed through unchanged.
 */
@Composable
fun LimitsButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    ViennaButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        appearance = buttonAppearance(
            ButtonDefaults.buttonColors(
                containerColor = ColorTokens.buttonPrimary,
                contentColor = ColorTokens.contentAccent,
                disabledContainerColor = ColorTokens.buttonDisabled,
                disabledContentColor = ColorTokens.contentDisabled,
            )
        ),
        dimensions = buttonDimensions(),
    )
}

@Composable
fun PrivilegeContent(
    state: LoungesState.PrivilegeState.Content,
    onAction: (LoungesEvent) -> Unit,
) {
    // Reading the property into a local lets the null check below smart-cast it to String for the
    // text argument.
    val limitsButtonText = state.limitsButtonText
    // A null text means the limits button is left out entirely, so the description moves up to the
    // top of the content.
    if (limitsButtonText != null) {
        LimitsButton(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 12.dp,
                )
                .testTag("lounges_limits_button_tag"),
            text = limitsButtonText,
            onClick = { onAction(LoungesEvent.LimitsClick) }
        )
    }
    Text(
        text = state.description,
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 12.dp,
        ),
        color = ColorTokens.textPrimary,
        style = LocalViennaTypography.current.b1Regular,
    )
    // buttonsBlock picks the lower area: LoungeRestaurantCards gives two cards,
    // PrimaryLoungeButton gives one full-width button, and any other value leaves only a 12dp gap
    // under the description.
    when (val buttonsBlock = state.buttonsBlock) {
        is LoungesState.PrivilegeState.Content.ButtonsBlock.LoungeRestaurantCards -> {
            // restaurantsCardSubtitle goes into the title parameter, which LoungesActionCards
            // shows as the restaurant card's subtitle; the lounge card's own texts come from fixed
            // resources.
            LoungesActionCards(
                title = buttonsBlock.restaurantsCardSubtitle,
                enabled = buttonsBlock.enable,
                onClick = {
                    onAction(LoungesEvent.LoungesClick)
                },
                onSecondaryClick = { onAction(LoungesEvent.RestaurantsClick) }
            )
        }

        LoungesState.PrivilegeState.Content.ButtonsBlock.PrimaryLoungeButton -> {
            // Unlike the cards, this button has fixed text and always sends GoToLounge, with no
            // enabled flag involved.
            ViennaButton(
                text = stringResource(R.string.telbetec_registered_button),
                onClick = { onAction(LoungesEvent.GoToLounge) },
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
                    .fillMaxWidth()
                    .testTag("lounges_go_to_lounge_button_tag"),
            )
        }

        else -> Spacer(modifier = Modifier.height(12.dp))
    }
}

// Placeholder shown in place of the description and the lounge/restaurant cards
@Composable
fun LoadingSkeletonRow() {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
    ) {
        SkeletonBlock(
            Modifier
                .fillMaxWidth(0.5f)
                .height(40.dp),
            12.dp
        )
        Spacer(modifier = Modifier.height(24.dp))
        SkeletonBlock(
            Modifier
                .fillMaxWidth(1f)
                .height(20.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        SkeletonBlock(
            Modifier
                .fillMaxWidth(1f)
                .height(20.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        SkeletonBlock(
            Modifier
                .fillMaxWidth(0.59f)
                .height(20.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
    // Both card placeholders take weight 1f with an 8dp spacer between them, the same split
    // LoungesActionCards uses, so the real cards appear where the placeholders were.
    Row(
        modifier = Modifier.padding(8.dp),
    ) {
        FeatureCardSkeleton(Modifier.weight(1f))
        Spacer(modifier = Modifier.width(8.dp))
        FeatureCardSkeleton(Modifier.weight(1f))
    }
}

// Placeholder shown in place of the description and the primary button
@Composable
fun LoadingSkeleton() {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
    ) {
        SkeletonBlock(
            Modifier
                .fillMaxWidth(0.5f)
                .height(40.dp),
            12.dp
        )
        Spacer(modifier = Modifier.height(24.dp))
        SkeletonBlock(
            Modifier
                .fillMaxWidth(1f)
                .height(20.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        SkeletonBlock(
            Modifier
                .fillMaxWidth(1f)
                .height(20.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        SkeletonBlock(
            Modifier
                .fillMaxWidth(0.59f)
                .height(20.dp)
        )
        Spacer(modifier = Modifier.height(28.dp))
        // This taller full-width block stands in for the primary lounge button, and the 28dp and
        // 24dp spacers around it approximate that button's 16dp top and 24dp bottom padding.
        SkeletonBlock(
            Modifier
                .fillMaxWidth(1f)
                .height(56.dp),
            16.dp
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Lays out two equal-width cards: the lounge card always forwards taps to onClick, while the
 * restaurant card depends on enabled for both its colours and its click behaviour.
 */
@Composable
fun LoungesActionCards(
    title: String,
    enabled: Boolean,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(8.dp),
    ) {
        FeatureCard(
            modifier = Modifier
                .weight(1f)
                .testTag("lounges_go_to_lounge_card_tag"),
            backgroundColor = ColorTokens.cardBackground,
            title = AnnotatedString(stringResource(R.string.telbetec_lounges_card_title)),
            subtitle = stringResource(R.string.telbetec_lounges_card_subtitle),
            icon = ViennaR.drawable.vienna_icon_furniture,
            iconColors = iconColors(ColorTokens.iconBackground, ColorTokens.contentAccent),
            onClick = onClick,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The restaurants card is dimmed while it is not enabled
        val (subtitleColor, iconColor) = if (enabled) {
            ColorTokens.textPrimary to ColorTokens.contentAccent
        } else {
            ColorTokens.textDisabled to ColorTokens.iconDisabled
        }
        // Only the subtitle and icon colours change with enabled; the title and background stay
        // the same in both states.
        FeatureCard(
            modifier = Modifier
                .weight(1f)
                .testTag("lounges_go_to_restaurant_card_tag"),
            backgroundColor = ColorTokens.cardBackground,
            title = AnnotatedString(stringResource(R.string.telbetec_restaurants_card_title)),
            subtitle = title,
            icon = ViennaR.drawable.vienna_icon_restaurant_2,
            iconColors = iconColors(ColorTokens.iconBackground, iconColor),
            subtitleColor = subtitleColor,
            onClick = {
                if (enabled) {
                    // When enabled is false the card still gets a click handler, but taps on it do
                    // nothing, so RestaurantsClick is only ever sent for an enabled card.
                    onSecondaryClick()
                }
            },
        )
    }
}

/**
 * Declared on ColumnScope so the error status can use weight(1f) and take the height left in the
 * column that LoungesScreen provides.
 */
@Composable
fun ColumnScope.PrivilegeStateContent(
    state: LoungesState,
    onAction: (LoungesEvent) -> Unit,
) {
    // The bottom slot is built once and shared by the loading and content branches, so a refund
    // cell stays visible while privilege data is loading; the error branch does not use it.
    val bottomContent: @Composable () -> Unit = {
        state.refundOperation?.let { operation ->
            RefundOperationContent(
                modifier = Modifier,
                operation = operation,
                onAction = onAction,
                onMultipleRefundClick = { onAction(LoungesEvent.MultipleRefundClick) },
            )
        }
    }
    when (val privilegeState = state.privilegeState) {
        LoungesState.PrivilegeState.Error -> {
            // The error status fills the remaining height on the background colour, and its retry
            // button sends Retry to ask for the data again.
            ErrorStatus(
                modifier = Modifier
                    .weight(1f)
                    .background(ColorTokens.background, RectangleShape),
                title = stringResource(PremiumCommonR.string.premiumcommon_load_fail),
                buttonText = stringResource(PremiumCommonR.string.premiumcommon_retry_again),
                onRetry = { onAction(LoungesEvent.Retry) },
            )
        }

        is LoungesState.PrivilegeState.Content -> {
            // The content and its bottom slot are passed as composable lambdas, so
            // PrivilegeContent is composed only when PrivilegeLayout calls it.
            PrivilegeLayout(
                {
                    PrivilegeContent(
                        state = privilegeState,
                        onAction = onAction,
                    )
                },
                bottomContent
            )
        }

        LoungesState.PrivilegeState.Loading -> {
            // Loading uses LoadingSkeleton, which matches the single-button layout rather than the
            // two-card layout.
            PrivilegeLayout({ LoadingSkeleton() }, bottomContent)
        }
    }
}

@Composable
fun LoungesScreen(
    state: LoungesState,
    onAction: (LoungesEvent) -> Unit,
) {
    // Skeleton blocks anywhere below read LocalSkeletonStyle, so they draw in the Premium style
    // without each call passing it.
    CompositionLocalProvider(LocalSkeletonStyle provides SkeletonStyle.Premium) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            PrivilegeStateContent(
                state = state,
                onAction = onAction,
            )
        }
    }
}

@Composable
fun LoungesRoute(viewModel: LoungesViewModel) {
    // observeAsState without an initial value yields null until the LiveData emits, which is why
    // the screen below is composed only inside the let.
    val state by viewModel.state().observeAsState()
    NavigationBarScrimEffect(false)
    state?.let {
        // The method reference sends every event, including those from nested cards and cells,
        // straight to the view model's perform.
        LoungesScreen(
            state = it,
            onAction = viewModel::perform,
        )
    }
}

@Composable
fun RefundOperationContent(
    modifier: Modifier,
    operation: LoungesState.RefundOperation,
    onAction: (LoungesEvent) -> Unit,
    onMultipleRefundClick: () -> Unit,
) {
    // Callers pass a plain Modifier, so the column takes its size from its children: the gradient
    // strip and one refund cell.
    Column(
        modifier = modifier,
    ) {
        // Fades the content above into the background behind the refund cell
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(24.dp)
                .background(
                    Brush.verticalGradient(listOf(Color.Transparent, ColorTokens.background))
                )
        )
        when (operation) {
            is LoungesState.RefundOperation.MultipleRefund -> {
                // The count is prepended by hand because only the quantity goes to
                // pluralStringResource; for visitsCount 3 the text is "3 " followed by the plural
                // form chosen for 3.
                val text = operation.visitsCount
                    .toString() + " " + pluralStringResource(
                    R.plurals.telbetec_visits,
                    operation.visitsCount
                )
                // The opaque background continues the gradient above, and navigationBarsPadding
                // keeps the cell's content clear of the system navigation bar.
                VisitCell(
                    modifier = Modifier
                        .background(ColorTokens.background, RectangleShape)
                        .padding(
                            bottom = 8.dp,
                        )
                        .navigationBarsPadding(),
                    title = operation.title,
                    subtitle = text,
                    buttonText = stringResource(
                        R.string.telbetec_multiple_refund_cell_button
                    ),
                    onClick = onMultipleRefundClick,
                )
            }

            is LoungesState.RefundOperation.SingleRefund -> {
                // Tapping sends RefundClick carrying the whole model, so the handler receives the
                // exact visit that was tapped instead of looking it up again from state.
                VisitSummaryCellHolder(
                    Modifier
                        .background(ColorTokens.background, RectangleShape)
                        .padding(
                            bottom = 8.dp,
                        )
                        .navigationBarsPadding(),
                    operation.model,
                    onClick = {
                        onAction(
                            LoungesEvent.RefundClick(
                                operation.model
                            )
                        )
                    },
                )
            }
        }
    }
}
