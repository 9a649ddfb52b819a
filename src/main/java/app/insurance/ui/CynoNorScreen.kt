/*
 * Connects the view model's state to the insurance screen and sends every event to
 * viewModel.perform. The body measures the banner carousel in pixels and uses it to set up the top
 * bar. In the Error state the bar starts offset by that amount and is not linked to nested
 * scrolling; in every other state it starts at its default offset and follows content scrolling.
 */
package app.insurance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import obvitix.LanteNexViewModel
import app.ui.banner.BannerCarouselScope
import modifiers.thenIf
import app.ui.scaffold.AppScaffold
import app.ui.state.rememberLiveDataStateOf
import app.ui.systembar.SystemBarColor
import theme.AppColors
import app.ui.topbar.rememberTopBarOffset
import app.ui.topbar.rememberTopBarScrollState
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewEvent
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewState

@Composable
fun CynoNorContent(
    insuranceActions: InsuranceActions,
    viewModel: LanteNexViewModel
) {

    // Skeleton is shown until the LiveData delivers its first value.
    val state by viewModel.state().rememberLiveDataStateOf(LanteNexViewState.Skeleton)

    CynoNorBody(
        state = state,
        actions = insuranceActions,
        function = viewModel::perform
    )
}

@Composable
fun CynoNorBody(
    state: LanteNexViewState,
    actions: InsuranceActions,
    function: (LanteNexViewEvent) -> Unit
) {
    val localDensity = LocalDensity.current
    // Converts the banner height plus its padding to pixels. For example, a 160dp height and 16dp
    // padding at density 2 give 352px.
    val scrollValue = with(localDensity) {
        val bannerHeight = BannerCarouselScope.dimensions().height.toPx()
        BannerCarouselScope.style().padding.toPx() + bannerHeight
    }
    val isError = state is LanteNexViewState.Error
    // On the error screen the top bar starts already collapsed by the banner area
    val scrollState =
        if (isError) {
            rememberTopBarScrollState(rememberTopBarOffset(-scrollValue))
        } else {
            rememberTopBarScrollState()
        }

    // The header colour is passed together with a flag that is true only when the system is in
    // light theme.
    SystemBarColor(AppColors.headerBackground, !isSystemInDarkTheme())

    AppScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground, RectangleShape)
            .thenIf(!isError, Modifier.nestedScroll(scrollState.nestedScrollConnection)),
        topBar = { TopBarContent(state, scrollState, function) },
        backgroundColor = AppColors.scaffoldBackground,
        content = { ScaffoldLayout(state, actions, function) }
    )
}
