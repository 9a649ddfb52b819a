/*
 * Renders the privileges banner from view model state. PrivilegesWidget observes the view model's
 * LiveData state, sends a Load event on first composition and again whenever the primary locale
 * changes, then hands the state and the view model's perform callback to PrivilegesWidgetContent.
 * That function maps each state to one of three outputs: the banner card, a skeleton placeholder,
 * or nothing. Clicks on the cards go back through the same callback: content clicks send
 * BannerClick with the model, and error clicks send RetryClick.
 */
package privilege.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.squircle.compose.createDefaultDimensionsAll
import privilege.commission.PrivilegesWidgetViewModel
import privilege.resources.R
import ru.telvoro.privilege.presentation.model.PremiumWidgetModelType
import ru.telvoro.privilege.presentation.model.PrivilegesWidgetViewEvent
import ru.telvoro.privilege.presentation.model.PrivilegesWidgetViewState
import sizing.FixedWidth
import skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import skeleton.skeletonColors
import theme.AppColors
import app.ixtario.content.TypographyStyle
import ucard.UcardContainer
import ucard.UcardContent
import app.ucard2.UcardDefaults

@Composable
fun PremiumBannerCard(
    title: String,
    subtitle: String,
    showAddButton: Boolean,
    isDisabled: Boolean,
    modifier: Modifier,
    onAddInfoClick: () -> Unit
) {
    val colors = UcardDefaults.createDefaultContainerWithColors(AppColors.cardBackground)
    UcardContainer(
        modifier,
        UcardDefaults.createDefaultLayout(
            createDefaultDimensionsAll(),
            height = 140.dp,
            maxLines = 0,
            styles = UcardDefaults.createDefaultTextStyles(
                titleTextStyle = TypographyStyle.H3,
                firstLineStartTextStyle = TypographyStyle.B3_REGULAR
            )
        ),
        colors = colors,
        onClick = onAddInfoClick
    ) {
        // The caller's isDisabled goes to isTitleMediumBold and showAddButton goes to
        // isHeaderDisable. The same click handler is given to both the container and the content.
        UcardContent(title = title, headline = subtitle, isTitleMediumBold = isDisabled, onClick = onAddInfoClick, isHeaderDisable = showAddButton)
    }
}

@Composable
fun PrivilegesWidget(viewModel: PrivilegesWidgetViewModel, modifier: Modifier) {
    // Until the LiveData emits a value, BannerLoading is used, so the skeleton is drawn first.
    val state by viewModel.state().observeAsState(PrivilegesWidgetViewState.BannerLoading)
    // rememberSaveable keeps this flag across configuration changes and saved-state restoration.
    // Only the first Load after a fresh start has isRefresh = false.
    val isLoaded = rememberSaveable { mutableStateOf(false) }
    // Only the primary locale is read, and it is the effect key. A change in secondary locales
    // does not trigger a reload.
    val locale = LocalConfiguration.current.locales[0]
    // Runs again whenever the device locale changes
    LaunchedEffect(locale) {
        // The flag is read before it is set on the next line. For example, the first run sends
        // isRefresh = false, and a later locale change sends true.
        viewModel.perform(PrivilegesWidgetViewEvent.Load(isRefresh = isLoaded.value))
        isLoaded.value = true
    }
    PrivilegesWidgetContent(state, viewModel::perform, modifier)
}

@Composable
fun PrivilegesWidgetContent(state: PrivilegesWidgetViewState, onEvent: (PrivilegesWidgetViewEvent) -> Unit, modifier: Modifier) {
    when (state) {
        is PrivilegesWidgetViewState.BannerContent -> { PremiumBannerCard(state.model.title, state.model.subtitle, state.model.type is PremiumWidgetModelType.Offer, false, modifier, { onEvent(PrivilegesWidgetViewEvent.BannerClick(state.model)) }) }
        PrivilegesWidgetViewState.BannerLoading -> { LoadingBanner(modifier) }
        // The error card ignores any model and shows fixed resource strings with disabled styling.
        // Tapping it requests a retry instead of a banner action.
        PrivilegesWidgetViewState.BannerError -> { PremiumBannerCard(stringResource(R.string.premium_banking), stringResource(R.string.error_text), showAddButton = false, isDisabled = true, modifier = modifier, onAddInfoClick = { onEvent(PrivilegesWidgetViewEvent.RetryClick) }) }
        // An empty banner emits no composable, so the widget takes no space.
        PrivilegesWidgetViewState.EmptyBanner -> {}
    }
}

/** Skeleton placeholder shown while the banner is loading. */
@Composable
fun LoadingBanner(modifier: Modifier) {
    // The outer box is at least 126 dp tall, with a 20 dp rounded placeholder background and 16 dp
    // inner padding. The skeletons are aligned inside that padding.
    Box(modifier = modifier.fillMaxWidth().heightIn(min = 126.dp).background(AppColors.placeholderBackground, RoundedCornerShape(20.dp)).padding(16.dp)) {
        Box(modifier = Modifier.align(Alignment.TopStart)) {
            // A 40 by 40 dp skeleton with 12 dp corners sits in the top-left corner.
            SkeletonItem(SkeletonSingleModel(PaddingValues(0.dp), FixedWidth(40.dp), 40.dp, 12.dp, skeletonColors(), false, false))
        }
        // The two text-line skeletons are pinned to the bottom-left, 4 dp apart, and are 80 dp and
        // 120 dp wide at 17 dp high.
        Column(modifier = Modifier.align(Alignment.BottomStart), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            SkeletonItem(SkeletonSingleModel(PaddingValues(0.dp), FixedWidth(80.dp), 17.dp, 4.dp, skeletonColors(), true, false))
            SkeletonItem(SkeletonSingleModel(PaddingValues(0.dp), FixedWidth(120.dp), 17.dp, 4.dp, skeletonColors(), true, false))
        }
    }
}
