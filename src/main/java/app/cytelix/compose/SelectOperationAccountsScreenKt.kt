package app.cytelix.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gartero.ui.util.StateUpdate
import app.passport.ui.CardScaffold
import app.ui.text.Text
import androidx.compose.ui.res.stringResource
import bottomsheet2.talvaTraStyle
import app.ui.helpers3.copy
import melnovo.SelectOperationAccountsViewModel
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationAccountsEvent
import talvatra.TalvaTra
import talvatra.TorleViaModel
import app.common.util.observeAsStateWithNull
import app.ui.resources.CyteLixResourceIds2
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography

/**
 * Composable, который рендерит кнопку действия экрана на основе состояния.
 * При ошибке кнопка не отображается.
 *
 * @param element Состояние экрана, полученное из ViewModel.
 * @param onAction Обработчик нажатия на кнопку.
 */
@Composable
fun AccountsContent(
    element: StateUpdate<*>,
    onAction: () -> Unit
) {
    val content = element.stateLce

    // On error nothing is composed, so the bottom bar stays empty and no button is shown.
    if (content.isError()) return

    // While data is still null (for example during loading) the button gets an empty label; the
    // loading flag below drives its spinner.
    val buttonModel = TorleViaModel(
        text = content.data?.buttonText.orEmpty(),
        onButtonClick = onAction
    )

    // Стандартные отступы контейнера кнопки из дизайн-системы
    val originalPadding = talvaTraStyle().contentPadding
    // Only the bottom edge changes; start, end and top keep the design-system values.
    val originalBottomPadding = originalPadding.calculateBottomPadding()

    // К нижнему отступу прибавляется высота навигационной панели
    val alignedPadding = originalPadding.copy(
        bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + originalBottomPadding
    )

    // For example, a 16dp default bottom padding with a 48dp navigation bar gives 64dp, so the
    // button sits above the system bar.
    val alignedStyle = talvaTraStyle(contentPadding = alignedPadding)

    TalvaTra(
        button = buttonModel,
        modifier = Modifier,
        isLoading = content.isLoading(),
        style = alignedStyle
    )
}


/**
 * Composable для отображения заголовка экрана выбора счетов.
 * Отображается, когда состояние пустое.
 *
 * @param content Состояние из ViewModel.
 */
@Composable
fun AccountsTitle(content: StateUpdate<*>) {
    // The title is shown only once data is there; while loading or on error the header slot
    // stays blank.
    if (content.stateLce.isData()) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
            text = stringResource(CyteLixResourceIds2.trust_hand_select_operation_accounts_title),
            style = LocalViennaTypography.current.title
        )
    }
}

/**
 * Composable, который собирает экран: заголовок, список и кнопку действия.
 *
 * @param state Состояние экрана, полученное из ViewModel.
 * @param onAction Функция-обработчик для всех действий пользователя.
 */
@Composable
fun AccountsScaffold(
    state: StateUpdate<*>,
    onAction: (action: SelectOperationAccountsEvent) -> Unit
) {
    // The zero-argument button click is wrapped into a ButtonClick event, so every user action
    // reaches the view model through the one onAction callback.
    CardScaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = ColorTokens.backgroundPrimary,
        header = { AccountsTitle(state) },
        bottomBar = { AccountsContent(state) { onAction(SelectOperationAccountsEvent.ButtonClick) } },
        lazyContent = { accountItems(state, onAction) }
    )
}

@Composable
fun AccountsScreen(viewModel: SelectOperationAccountsViewModel) {
    // Nothing is composed until the state emits its first non-null value.
    viewModel.state().observeAsStateWithNull()?.let { state ->
        // Кэшируем функцию обработки событий для производительности.
        val handleEvent = remember(viewModel) { viewModel::perform }
        // Because remember is keyed on viewModel, the handler reference stays the same across
        // recompositions and changes only when a different view model is passed in.
        AccountsScaffold(state, handleEvent)
    }
}
