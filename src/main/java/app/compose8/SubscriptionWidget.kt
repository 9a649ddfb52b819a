/*
 * Renders a subscription widget from a view model's state, picking one of five layouts for that
 * state. WidgetHost collects the state inside ComposeScreenLambda and hands it, along with the
 * view model's click and retry handlers, to SubscriptionWidgetContent, which branches on it. The
 * Offer, Activated and Error branches all reuse SubscriptionCard and differ only in the showImage
 * and isError flags and in where the text comes from. Loading draws a skeleton box, and
 * NoSubscription draws nothing.
 */
package app.compose8

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.subscription.mapping3.SubscriptionWidgetViewModel
import app.galrodex.GalroDexStrings
import app.utils.StringResources
import app.squircle.compose.squircleDimensions
import app.ixtario.content.TypographyStyle
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables
import ru.telvoro.galrodex.presentation.model.SubscriptionWidgetViewState
import brimemex.compose.clickableBanner
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonStyles
import vienna.skeleton.SkeletonSingleModel
import app.net.cache.ComposeScreenLambda

@Composable
fun WidgetHost(
    modifier: Modifier,
    viewModel: SubscriptionWidgetViewModel,
) {
    ComposeScreenLambda {
        // The by delegate reads the current value of the collected state, so each new value from
        // viewModel.state recomposes this block and re-runs the branch choice in
        // SubscriptionWidgetContent.
        val state by viewModel.state.collectAsState()

        // Method references keep the content composable independent of the view model, which also
        // lets it be called directly with a fixed state.
        SubscriptionWidgetContent(
            state = state,
            onButtonClick = viewModel::onButtonClick,
            onRetry = viewModel::onRetry,
            modifier = modifier,
        )
    }
}

@Composable
fun SubscriptionWidgetContent(
    state: SubscriptionWidgetViewState,
    onButtonClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    // Loading, Error and NoSubscription are matched by equality, while Offer and Activated are
    // matched by type. The is check smart-casts state, so title and subtitle can be read from it.
    when (state) {
        SubscriptionWidgetViewState.Loading -> LoadingContent(modifier = modifier)
        is SubscriptionWidgetViewState.Offer -> OfferContent(
            title = state.title,
            subtitle = state.subtitle,
            onButtonClick = onButtonClick,
            modifier = modifier,
        )

        is SubscriptionWidgetViewState.Activated -> ActivatedContent(
            title = state.title,
            subtitle = state.subtitle,
            onButtonClick = onButtonClick,
            modifier = modifier,
        )

        SubscriptionWidgetViewState.Error -> ErrorContent(
            onRetry = onRetry,
            modifier = modifier,
        )

        // Nothing is emitted here, so the widget takes no space and the caller's modifier is never
        // applied in this state.
        SubscriptionWidgetViewState.NoSubscription -> Unit
    }
}

@Composable
private fun LoadingContent(modifier: Modifier) {
    // The background is applied before padding, so it fills the whole box while the placeholders
    // sit 16dp inside it. The minimum height is 126dp, whereas SubscriptionCard uses a 140dp
    // minimum, so the two states need not match in height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 126.dp)
            .background(ColorTokens.placeholderBackground(), RoundedCornerShape(20.dp))
            .padding(16.dp),
    ) {
        // Icon placeholder in the top corner
        Box(modifier = Modifier.align(Alignment.TopStart)) {
            // A 40 by 40dp rounded square with 12dp corners, marked as neither a circle nor a text
            // line.
            SkeletonItem(
                SkeletonSingleModel(
                    paddingValues = PaddingValues(0.dp),
                    width = 40.dp,
                    height = 40.dp,
                    cornerRadius = 12.dp,
                    style = SkeletonStyles.createSkeletonStyle(),
                    isTextLine = false,
                    isCircle = false,
                )
            )
        }
        // Title and subtitle placeholders in the bottom corner
        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The first of two 17dp text-line bars. With the 4dp spacing, the column is 17 + 4 +
            // 17 = 38dp tall.
            SkeletonItem(
                SkeletonSingleModel(
                    paddingValues = PaddingValues(0.dp),
                    width = 80.dp,
                    height = 17.dp,
                    cornerRadius = 4.dp,
                    style = SkeletonStyles.createSkeletonStyle(),
                    isTextLine = true,
                    isCircle = false,
                )
            )
            // The second bar is 120dp wide against the first bar's 80dp.
            SkeletonItem(
                SkeletonSingleModel(
                    paddingValues = PaddingValues(0.dp),
                    width = 120.dp,
                    height = 17.dp,
                    cornerRadius = 4.dp,
                    style = SkeletonStyles.createSkeletonStyle(),
                    isTextLine = true,
                    isCircle = false,
                )
            )
        }
    }
}

/**
 * The error card has no model data, so both strings come from resources. Its click is bound to
 * onRetry, which means tapping anywhere on the card retries.
 */
@Composable
private fun ErrorContent(
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    SubscriptionCard(
        title = StringResources.getString(
            GalroDexStrings.galrodex_widget_raif_subscription
        ),
        subtitle = StringResources.getString(
            GalroDexStrings.galrodex_widget_v2_error_text
        ),
        showImage = false,
        isError = true,
        onButtonClick = onRetry,
        modifier = modifier,
    )
}

/**
 * The offer card is the only variant that passes showImage = true.
 */
@Composable
private fun OfferContent(
    title: String,
    subtitle: String,
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    SubscriptionCard(
        title = title,
        subtitle = subtitle,
        showImage = true,
        isError = false,
        onButtonClick = onButtonClick,
        modifier = modifier,
    )
}

/**
 * This card matches the offer card except that showImage is false, so only the image differs
 * between offer and activated.
 */
@Composable
private fun ActivatedContent(
    title: String,
    subtitle: String,
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    SubscriptionCard(
        title = title,
        subtitle = subtitle,
        showImage = false,
        isError = false,
        onButtonClick = onButtonClick,
        modifier = modifier,
    )
}

// The whole card is clickable; showImage and isError only change its inner content.
@Composable
internal fun SubscriptionCard(
    title: String,
    subtitle: String,
    showImage: Boolean,
    isError: Boolean,
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // clickableBanner is chained onto the caller's modifier, so the caller's settings come first.
    // The remembered MutableInteractionSource stays the same across recompositions, which keeps
    // press state steady while the card redraws. The same color token is used as both the banner
    // background and the highlight background.
    ViennaUcardComposables.ucardContainer(
        modifier = modifier.clickableBanner(
            backgroundColor = ColorTokens.dynamicColorLowerB(),
            interactionSource = remember { MutableInteractionSource() },
            enabled = true,
            onClick = onButtonClick,
        ),
        containerProperties = UcardDefaults.defaultContainerWithColors(
            highlightBackgroundColor = ColorTokens.dynamicColorLowerB(),
        ),
        containerLayout = UcardDefaults.defaultLayout(
            squircleDimensions = squircleDimensions(),
            minHeight = 140.dp,
            iconRes = 0,
            textStyles = UcardDefaults.defaultTextStyles(
                titleStyle = TypographyStyle.H3,
                contentStyle = TypographyStyle.B3_REGULAR,
            ),
        ),
    ) {
        // onButtonClick is passed on to the inner content as well as to the container, so both
        // routes end in the same callback.
        ViennaUcardContent(
            title = title,
            subtitle = subtitle,
            isError = isError,
            onButtonClick = onButtonClick,
            showImage = showImage,
        )
    }
}
