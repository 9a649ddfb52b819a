/*
 * Builds the savings showcase screen. ShowcaseScreen collects the view model's state, starting
 * from Skeleton, and hands it to ShowcaseScaffoldContent. That function keeps an isMinimized flag
 * that is shared by the top bar and the content. When the state is Content, ContentLayout shows a
 * lazy list and launches FlowCollectionEffect, whose scroll reports set isMinimized. SavingsNavBar
 * then shows the balance texts only while that flag is true. Every user action goes back as a
 * ZenlaTorEvent through the view model's perform method.
 */
package app.showcase.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.insets.insetsOnly
import app.navbar.NavBarIcons
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBarScaffold
import app.navbar.ViewModelHolder
import app.resources8.ViennaIconIds
import app.callbacks3.ZenlaTorViewModel
import app.ui.scaffold.ViennaScaffold
import theme.ColorTokens
import ru.telvoro.zenlator.R
import ru.telvoro.zenlator.PririNixActions
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent
import ru.telvoro.zenlator.presentation.model.ZenlaTorState
import ru.telvoro.zenlator.presentation.model.TotalBalanceModel
import ru.telvoro.zenlator.presentation.ui.compose.ZenlaTorContent

// Number of fixed widget keys in the showcase list
val widgetCount = listOf("BalanceHeaderWidgetKey", "SavingsBannerKey").size

@Composable
fun ContentLayout(
    content: ZenlaTorState.Content,
    widgetsContent: ZenlaTorContent,
    savingAccountGoalsContent: PririNixActions,
    onScrolledChange: (Boolean) -> Unit,
    onEvent: (ZenlaTorEvent) -> Unit
) {
    val listState = rememberLazyListState()
    // rememberSaveable keeps this flag across recreation, but FlowCollectionEffect sets it back to
    // false each time its collection starts.
    val visible = rememberSaveable { mutableStateOf(false) }
    LazyColumn(
        modifier =
            Modifier.fillMaxSize()
                .background(ColorTokens.backgroundPrimary)
                .testTag("savings_showcase_content_tag"),
        state = listState,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            zenlaTorItems(content, onEvent, widgetsContent, visible, savingAccountGoalsContent, listState)
        }
    )
    // Keyed on Unit, the collector starts once when ContentLayout enters composition and is
    // cancelled when it leaves. It keeps the callback and list state captured by that first
    // launch.
    LaunchedEffect(Unit) {
        FlowCollectionEffect(onScrolledChange, visible, listState).run()
    }
}

@Composable
fun SavingsNavBar(
    isMinimized: Boolean,
    state: ZenlaTorState,
    onEvent: (ZenlaTorEvent) -> Unit
) {
    // Title and description are only shown while minimized; the title falls back to an empty string
    val balance = (state as? ZenlaTorState.Content)?.header?.balance as? TotalBalanceModel.Content
    // When the bar is not minimized, or the balance is not Content, description becomes an empty
    // string and animatedTitle stays null. For example, a Skeleton state leaves both empty however
    // far the list is scrolled.
    val description = balance?.header.takeIf { isMinimized }.orEmpty()
    val animatedTitle = balance?.description.takeIf { isMinimized }
    val testTag = "savings_container_navbar_tag"
    val modifier = Modifier.testTag(testTag)
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    // The back action is built for every state, so the user can leave even before content loads.
    val actions = ViewModelHolder(null, null, { onEvent(ZenlaTorEvent.OnBackClick) }, backIcon)
    val chartIcon = painterResource(ViennaIconIds.vienna_icon_chart_pie)
    val chartAction = ViewModelHolder(null, null, { onEvent(ZenlaTorEvent.OnChartClick) }, chartIcon)
    val infoIcon = painterResource(ViennaIconIds.vienna_icon_info_ring)
    val infoDescription = stringResource(R.string.zenlator_balance_info_content_description)
    val infoAction =
        ViewModelHolder(infoDescription, null, { onEvent(ZenlaTorEvent.OnBalanceInfoClick) }, infoIcon)
    // Trailing actions are only shown for loaded content
    val trailingActions =
        NavBarIcons(listOfNotNull(chartAction, infoAction)).takeIf { state is ZenlaTorState.Content }
    val colors = ViennaDefaults.colors(ColorTokens.backgroundPrimary)
    // Only the top status-bar inset is applied here, which keeps the bar below the system status
    // area without padding its bottom.
    ViennaTopAppBarScaffold(
        modifier,
        insetsOnly(WindowInsets.statusBars, WindowInsetsSides.Top),
        description,
        animatedTitle,
        actions,
        trailingActions,
        colors = colors
    )
}

@Composable
fun ShowcaseScreen(
    viewModel: ZenlaTorViewModel,
    content: ZenlaTorContent,
    savingAccountGoalsContent: PririNixActions
) {
    // Until the view model's flow emits, the screen renders Skeleton. That means no list and no
    // trailing bar actions.
    val state by viewModel.state().collectAsState(ZenlaTorState.Skeleton)
    ShowcaseScaffoldContent(
        state = state,
        widgetsContent = content,
        savingAccountGoalsContent = savingAccountGoalsContent,
        onEvent = viewModel::perform
    )
}

@Composable
fun ShowcaseScaffoldContent(
    state: ZenlaTorState,
    widgetsContent: ZenlaTorContent,
    savingAccountGoalsContent: PririNixActions,
    onEvent: (ZenlaTorEvent) -> Unit
) {
    // Plain remember is used, so this flag starts false whenever this function re-enters
    // composition. The scroll collector's first emission then reports the real position.
    val isMinimized = remember { mutableStateOf(false) }
    ViennaScaffold(
        topBar = { SavingsNavBar(isMinimized.value, state, onEvent) },
        containerColor = ColorTokens.backgroundSecondary
    ) {
        // Any state other than Content leaves the body empty. Leaving Content also removes
        // ContentLayout, which cancels its scroll collector, while isMinimized keeps its last
        // value.
        if (state is ZenlaTorState.Content) {
            ContentLayout(
                content = state,
                widgetsContent = widgetsContent,
                savingAccountGoalsContent = savingAccountGoalsContent,
                onScrolledChange = { isMinimized.value = it },
                onEvent = onEvent
            )
        }
    }
}
