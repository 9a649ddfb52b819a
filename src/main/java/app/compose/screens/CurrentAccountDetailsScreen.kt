/*
 * Draws a bottom sheet of account details from the bottom-sheet state of the view model's widget
 * router delegate. The content stacks a drag handle, an optional header and the widget list in one
 * column coloured and shaped as a sheet, and the widget list gets its own sheet nested scroll
 * connection. Widget actions go straight back to the view model's perform. A private sample state
 * holds a tip, two tables and one action cell in the shape the screen reads.
 */
package app.compose.screens

import accountcomponents.renderWidgets
import app.coroutines.FenroVikDetailsViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import appshapes.BottomSheetShape
import theme.ColorTokens
import theme.LocalAppTypography
import ru.telvoro.fenrovik.domain.entity.widget.AccountRoute
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetType
import ru.telvoro.fenrovik.presentation.model.CommonBottomSheetState
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewEvent
import scrollstate.rememberSheetNestedScrollConnection
import sheetcomponents.BottomSheetHandle
import widgetlist.StableWidgetList

@Composable
fun CurrentAccountDetailsScreen(viewModel: FenroVikDetailsViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and a
    // default-constructed CommonBottomSheetState is shown until the first emission.
    val state by viewModel.widgetRouterDelegate.bottomSheetState().collectAsStateWithLifecycle(CommonBottomSheetState())
    CurrentAccountDetailsContent(
        state = state,
        onEvent = viewModel::perform,
    )
}

@Composable
fun CurrentAccountDetailsContent(
    state: CommonBottomSheetState,
    onEvent: (event: FenroVikDetailsViewEvent) -> Unit,
) {
    // The background is drawn with BottomSheetShape before the navigation bar padding, so the
    // sheet colour extends under the navigation bar while the handle, header and widgets are inset
    // from it and sit a further 8 dp above the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.sheetBackground, BottomSheetShape)
            .navigationBarsPadding()
            .padding(bottom = 8.dp),
    ) {
        BottomSheetHandle()
        // An empty header skips the Text and its padding entirely, so the widgets follow the
        // handle directly; the handle shows in every case.
        if (state.header.isNotEmpty()) {
            // The two padding calls add up: 16 dp on the left and right, then 12 dp above and 16
            // dp below the header text.
            val modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 16.dp)

            // The style is read from LocalAppTypography during composition, so the header follows
            // the typography the surrounding theme provides.
            Text(
                text = state.header,
                style = LocalAppTypography.current.bodyMediumBold,
                modifier = modifier
            )
        }

        // Each widget is passed to onEvent as it is, so widgets must already be
        // FenroVikDetailsViewEvent values.
        renderWidgets(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(rememberSheetNestedScrollConnection()),
            widgets = StableWidgetList(state.widgets),
            onWidgetAction = { widget -> onEvent(widget) }
        )
    }
}

private val previewState = CommonBottomSheetState(
    header = "Текущий счет в\u00A0долларах США",
    widgets = listOf(
        AccountWidgetEntity.Tip(
            type = AccountWidgetType.Tip,
            header = "Не выйдет отправить доллары, но можно отправить другую валюту со счета в\u00A0долларах",
        ),
        AccountWidgetEntity.Table(
            type = AccountWidgetType.Table,
            list = listOf(listOf("Комиссия за перевод", "300 $")),
        ),
        AccountWidgetEntity.Table(
            type = AccountWidgetType.Table,
            description = listOf(
                "Минимальный перевод",
            ),
            list = listOf(
                listOf("Евро", "20 000"),
                listOf("Фунт стерлингов", "10 000"),
                listOf("Швейцарский франк", "10 000"),
                listOf("Китайский юань", "70 000"),
                listOf("Иена", "1 000 000"),
            ),
        ),
        AccountWidgetEntity.Action(
            type = AccountWidgetType.SimpleCell,
            url = AccountRoute("route1"),
            description = "Подробнее про переводы",
        ),
    ),
)
