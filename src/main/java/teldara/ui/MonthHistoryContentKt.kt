/*
 * Builds the month history screen in Compose. MonthHistoryScreen observes the view model's state
 * and, once a value exists, draws a top bar that wraps MonthHistoryContent; both the back button
 * and the body send events to the view model's perform. The list shows a placeholder when it is
 * empty and otherwise a lazy column of privilege cells. The error view offers a retry, and the
 * loader gives its skeleton the premium style.
 */
package teldara.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.systembars.StatusBarIcons
import premium.ui.ScreenTopBar
import teldara.R
import teldara.upgrade.MonthHistoryViewModel
import ru.telvoro.teldara.presentation.model.MonthHistoryEvent
import ru.telvoro.teldara.presentation.model.MonthHistoryState
import ru.telvoro.teldara.presentation.model.PrivilegeModel
import vienna.skeleton.LocalSkeletonStyle
import vienna.skeleton.SkeletonStyle
import alrazo.R as ViennaR
import alrazo.colors.PaletteColors
import alrazo.placeholder.ViennaPlaceholder
import alrazo.placeholder.placeholderColors
import alrazo.typography.placeholderTypography

@Composable
fun MonthHistoryList(list: List<PrivilegeModel>, onItemClick: (PrivilegeModel) -> Unit) {
    // An empty list gets an icon-and-description placeholder with no title instead of an empty
    // column.
    if (list.isEmpty()) {
        ViennaPlaceholder(
            icon = painterResource(id = ViennaR.drawable.vienna_icon_list),
            description = stringResource(R.string.teldara_month_details_empty_description),
            textColors = placeholderColors(
                titleColor = PaletteColors.primaryText,
                descriptionColor = PaletteColors.secondaryText,
                typography = placeholderTypography(),
            ),
            iconColors = DefaultViennaSquircleColors(
                PaletteColors.primaryBackground,
                PaletteColors.dynamicBackground(),
                PaletteColors.mutedContent,
                PaletteColors.dynamicAccent(),
            ),
        )
    } else {
        // Bottom padding equal to the navigation bar insets lets the last cell scroll clear of the
        // system bar.
        LazyColumn(
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        ) {
            // Each PrivilegeCell decides whether it is clickable, so onItemClick fires only for
            // models whose info is non-null.
            items(list) {
                PrivilegeCell(modifier = Modifier, model = it, onClick = onItemClick)
            }
        }
    }
}

@Composable
fun MonthHistoryError(onRetry: () -> Unit) {
    ViennaPlaceholder(
        description = stringResource(R.string.teldara_error_text),
        buttonText = stringResource(R.string.teldara_error_button),
        textColors = placeholderColors(
            titleColor = PaletteColors.primaryText,
            descriptionColor = PaletteColors.secondaryText,
            typography = placeholderTypography(),
        ),
        iconColors = DefaultViennaSquircleColors(
            PaletteColors.primaryBackground,
            PaletteColors.dynamicBackground(),
            PaletteColors.mutedContent,
            PaletteColors.dynamicAccent(),
        ),
        onButtonClick = onRetry,
    )
}

@Composable
fun MonthHistoryTopBar(
    state: MonthHistoryState,
    onAction: (MonthHistoryEvent) -> Unit,
) {
    // Back presses become a GoBack event, and the fixed test tag lets UI tests find this bar.
    ScreenTopBar(
        title = state.title,
        onBackClick = { onAction(MonthHistoryEvent.GoBack) },
        testTag = "month_history_navbar_tag",
    ) {
        MonthHistoryContent(state = state, onAction = onAction)
    }
}

@Composable
fun PremiumLoader() {
    // Only this subtree gets the Premium style, so composables inside PremiumSkeleton that read
    // LocalSkeletonStyle see Premium instead of the outer value.
    CompositionLocalProvider(LocalSkeletonStyle provides SkeletonStyle.Premium) {
        PremiumSkeleton()
    }
}

@Composable
fun MonthHistoryScreen(viewModel: MonthHistoryViewModel) {
    StatusBarIcons(false)
    val stateAdapter = viewModel.state().observeAsState()

    val state = stateAdapter.value
    // observeAsState yields null until the LiveData delivers its first value, so nothing is drawn
    // before the first state arrives.
    if (state != null) {
        MonthHistoryTopBar(
            state = state,
            onAction = viewModel::perform,
        )
    }
}
