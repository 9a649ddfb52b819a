/*
 * Renders the fin picker screen from view-model state. FinPickerRoute collects the view model's
 * LiveData into Compose state and hands it, with the view model's perform function, to
 * FinPickerContainer. The container builds a Scaffold whose top bar comes from TopBarTitle and
 * whose body shows filters and product only once the filters state is Content. The same
 * FlowWrapper instance feeds both the nested-scroll modifier and the top bar, and every user
 * action leaves through the perform callback as a FinPickerEvent.
 */
package app.finpicker.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.auth3.FlowWrapper
import gq.insetsOnly
import app.navbar.TopBar
import app.navbar.TopBarContent
import app.navbar.TopBarTitles
import app.navbar.topBarStyle
import app.navbar.topBarTitleStyle
import app.ui.helpers3.copy
import app.resources8.ViennaDrawableRes
import ru.telvoro.finpicker.CommonUiWidgetActions
import ru.telvoro.finpicker.presentation.model.FinPickerEvent
import ru.telvoro.finpicker.presentation.model.FinPickerState
import app.clickableicon.TopBarIcon
import app.common.util.rememberLiveDataStateOf
import theme.ColorTokens
import app.ui.binding7.rememberFlowWrapper
import app.finpicker.ui2.FinPickerViewModel

@Composable
fun FinPickerRoute(widgetActions: CommonUiWidgetActions, viewModel: FinPickerViewModel) {
    // Until the LiveData emits a value, state holds FinPickerState.skeleton.
    val state by rememberLiveDataStateOf(
        liveData = viewModel.state(),
        initialValue = FinPickerState.skeleton
    )

    FinPickerContainer(state, widgetActions, viewModel::perform)
}

@Composable
fun FinPickerContainer(state: FinPickerState, actions: CommonUiWidgetActions, perform: (FinPickerEvent) -> Unit) {
    val w = rememberFlowWrapper()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(w.secondary)
            .testTag("fin_picker_container"),
        topBar = {
            TopBarTitle(state.titleRes, w) { perform(FinPickerEvent.Back) }
        },
        backgroundColor = when (state.filters) {
            is FinPickerState.FiltersState.Error -> ColorTokens.dynamicColorLowerA()
            else -> ColorTokens.dynamicColorLowerB()
        }
    ) {
        // Copied into a local so the is-check can smart cast it, because a property of a class
        // from another module can't be smart cast directly. For any filters state other than
        // Content the body stays empty.
        val filters = state.filters
        if (filters is FinPickerState.FiltersState.Content) {
            showFinPickerScreen(filters, state.product, actions, perform)
        }
    }
}

@Composable
fun TopBarTitle(titleRes: Int?, t: FlowWrapper, perform: () -> Unit) {
    // A null titleRes produces an empty title, and the bar is still shown.
    val title = AnnotatedString(titleRes?.let { stringResource(it) }.orEmpty())
    val insets = insetsOnly(WindowInsets.statusBars, WindowInsetsSides.Top)
    val content = TopBarContent(TopBarTitles(title, title), null, null)
    // Keeps the default title padding except the start and end sides, which are set to 24 dp.
    val padding = topBarTitleStyle().padding.copy(start = 24.dp, end = 24.dp)
    val titleStyle = topBarTitleStyle(ColorTokens.dynamicColorLowerA(), padding)
    TopBar(
        title = content,
        flowWrapper = t,
        subtitle = null,
        largeTitle = insets,
        bigBackgroundColor = null,
        smallIcon = TopBarIcon(null, null, perform, painterResource(ViennaDrawableRes.vienna_icon_back)),
        expandedIcon = null,
        showSeparator = false,
        style = topBarStyle(ColorTokens.dynamicColorLowerA()),
        titleStyle = titleStyle
    )
}
