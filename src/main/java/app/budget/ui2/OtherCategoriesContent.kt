/*
 * Renders the other-categories screen from an OtherCategoriesState and routes user actions to the
 * view model as OtherCategoriesEvent values. OtherCategoriesRoute observes the state LiveData and
 * passes on each non-null value. When loaded content has no categories,
 * OtherCategoriesStateContent shows a fixed top bar, an empty stub and an add button. Otherwise it
 * shows a scaffold whose top bar reacts to scrolling of the chips section.
 */
package app.budget.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.common.ui.ThreeSlotContainer
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesEvent
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesState
import app.compose7.ScaffoldLayout
import theme.ColorTokens
import topbar.rememberTopBarScrollBehavior
import app.budget.viewmodel.OtherCategoriesViewModel

/**
 * Three stacked slots with no scroll handling; here it serves loaded content with an empty
 * category list.
 */
@Composable
internal fun OtherCategoriesBody(
    onEvent: (OtherCategoriesEvent) -> Unit
) {
    ThreeSlotContainer(
        modifier = j2_2.t(Modifier.fillMaxSize()),
        topContent = {
            OtherCategoriesTopBar(onEvent)
        },
        midContent = {
            OtherCategoriesEmptyStub()
        },
        bottomContent = {
            OtherCategoriesAddButton(onEvent)
        }
    )
}

@Composable
internal fun OtherCategoriesStateContent(
    state: OtherCategoriesState,
    onEvent: (OtherCategoriesEvent) -> Unit
) {
    // Специфичный случай: при успешной загрузке, но пустом списке показываем фиксированную структуру.
    if (state is OtherCategoriesState.Content && state.categories.isEmpty()) {
        OtherCategoriesBody(onEvent = onEvent)
        return
    }

    // Верхняя панель реагирует на прокрутку содержимого
    val scrollBehavior = rememberTopBarScrollBehavior()

    // nestedScroll hands the content's scroll events to the scroll behavior so ScrollableTopBar
    // can react to them. ChipsSection receives the whole state, including any non-Content state,
    // and has to handle it itself.
    ScaffoldLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background, RectangleShape)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ScrollableTopBar(scrollBehavior, onEvent)
        },
        content = {
            ChipsSection(state, onEvent)
        }
    )
}

/**
 * OtherCategoriesRoute - корневой composable: подписывается на состояние viewModel и передаёт события в perform.
 */
@Composable
internal fun OtherCategoriesRoute(viewModel: OtherCategoriesViewModel) {
    // observeAsState starts at null, so nothing is drawn until the first value arrives.
    val state by viewModel.state().observeAsState()

    state?.let { safeState ->
        OtherCategoriesStateContent(
            state = safeState,
            onEvent = viewModel::perform
        )
    }
}
