package app.cytelix.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.squircle.compose.DefaultViennaSquircleColors
import app.compose7.Scaffold
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.switchui.squircleCellColors
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.resources8.ViennaIconIds
import melnovo.SelectOperationGroupsViewModel
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationGroupsEvent
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationGroupsState
import app.common.util.observeAsStateWithNull
import app.bundle.painterResource
import theme.ColorTokens

/**
 * Универсальный Composable-компонент для отображения одного элемента в списке меню.
 * Он является оберткой вокруг [SquircleCell] и инкапсулирует всю логику отображения,
 * включая иконку, заголовок и иконку в конце (шеврон).
 *
 * @param imageRes Идентификатор ресурса для иконки в начале элемента.
 * @param text Основной текст для отображения.
 * @param action Лямбда-функция, вызываемая по клику. Если null, шеврон не отображается.
 */
@Composable
fun GroupItem(
    @DrawableRes imageRes: Int,
    text: String,
    action: (() -> Unit)?
) {
    // The chevron is built only for clickable items; when action is null the cell gets neither the
    // icon nor a click handler.
    val chevronIcon = if (action == null) null else IconContent(null, iconPainter = painterResource(ViennaIconIds.vienna_icon_chevron))
    // The squircle uses surfacePrimary for both of its first two colour slots, and the chevron
    // tint is set separately through squircleCellColors.
    SquircleCell(
        squircle = SquircleIconModel(
            icon = painterResource(imageRes),
            colors = DefaultViennaSquircleColors(
                ColorTokens.surfacePrimary,
                ColorTokens.surfacePrimary,
                ColorTokens.iconPrimary,
                ColorTokens.iconSecondary
            )
        ),
        leftSideContent = TitleFirstContent(title = TextValue(text), null),
        startIcon = chevronIcon,
        onClick = action,
        colors = squircleCellColors(chevronColor = ColorTokens.iconPrimary)
    )
}

/**
 * Основной Composable, который рендерит контент экрана выбора группы операций.
 *
 * @param contentState Текущее состояние UI.
 * @param dispatch Функция-диспетчер для отправки действий во ViewModel.
 */
@Composable
fun GroupsContent(
    contentState: SelectOperationGroupsState,
    dispatch: (SelectOperationGroupsEvent) -> Unit
) = Scaffold(
    topBar = { GroupsTopBar(onBackClick = { dispatch(SelectOperationGroupsEvent.Back) }) }
) { innerPadding ->
    GroupsList(
        state = contentState,
        contentPadding = innerPadding,
        onAction = dispatch
    )
}

/**
 * Back from the top bar is sent as a Back event, and the scaffold's inner padding goes to the list
 * so that its items start below the top bar.
 */
@Composable
fun GroupsScreen(viewModel: SelectOperationGroupsViewModel) {
    // Nothing is composed until the state emits its first non-null value. The remembered handler
    // keeps one reference per view model.
    viewModel.state().observeAsStateWithNull()?.let { state ->
        // Кэшируем функцию обработки событий для производительности.
        val handleEvent = remember(viewModel) { viewModel::perform }
        GroupsContent(state, handleEvent)
    }
}
