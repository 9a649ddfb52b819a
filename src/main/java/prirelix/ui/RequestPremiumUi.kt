// Отрисовка экрана заявки подключения премиального обслуживания
package prirelix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import theme.ColorTokens
import app.ui.layout.CardContainer
import app.ui.layout.NavigationBarScrimEffect
import app.ui.text.Text
import app.ui.theme2.LocalViennaTypography
import androidx.compose.ui.res.stringResource
import app.vienna.link.buildClickableText
import app.vienna.link.linkClickable
import prirelix.viewmodel.RequestPremiumViewModel
import ru.telvoro.prirelix.presentation.model.RequestPremiumEvent
import ru.telvoro.prirelix.presentation.model.RequestPremiumState

/**
 * Текст со ссылкой посередине
 *
 * @param beforeLinkTextId текст перед ссылкой
 * @param linkTextId текст ссылки
 * @param modifier Модификатор
 * @param onLinkClick нажатие на ссылку
 * @param afterLinkTextId текст после ссылки
 */
@Composable
fun showLinkText(
    beforeLinkTextId: Int,
    linkTextId: Int,
    modifier: Modifier,
    onLinkClick: () -> Unit,
    afterLinkTextId: Int,
) {
    // The link is the middle of three pieces, and only that piece gets the click handler. The text
    // before and after it is plain.
    val text = buildClickableText {
        appendText(beforeLinkTextId.stringResource())
        appendLink(linkTextId.stringResource()) { onLinkClick() }
        appendText(afterLinkTextId.stringResource())
    }

    // Результат раскладки нужен модификатору, чтобы найти ссылку под нажатием
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // The state holder is passed rather than its value, so the modifier sees each new layout. The
    // value stays null until the first onTextLayout call.
    val linkModifier = modifier.linkClickable(text = text, layoutResult = layoutResult)

    // Every re-layout, such as a width or text change, replaces the stored result, so a tap is
    // matched against the current positions.
    Text(
        text = text.text,
        modifier = linkModifier,
        color = ColorTokens.paletteUpperI0,
        textAlign = TextAlign.Start,
        onTextLayout = {
            layoutResult.value = it
        },
        style = LocalViennaTypography.current.b2Regular,
    )
}

/**
 * Экран заявки
 *
 * @param viewModel   вью модель экрана
 */
@Composable
fun showScreen(viewModel: RequestPremiumViewModel) {
    NavigationBarScrimEffect(false)
    // observeAsState starts as null, so nothing is drawn until the LiveData holds a state.
    viewModel.state().observeAsState().value?.let { state ->
        showContent(state, viewModel::perform)
    }
}

/**
 * Содержимое диалогового окна
 *
 * @param state Состояние экрана
 * @param onEvent Событие экрана
 */
@Composable
fun showContent(
    state: RequestPremiumState,
    onEvent: (RequestPremiumEvent) -> Unit,
) {
    // Tests locate the card by this tag, so renaming it breaks them.
    CardContainer(
        modifier = Modifier.testTag("request_premium_content_tag"),
        containerColor = ColorTokens.paletteB,
        contentColor = ColorTokens.paletteF,
    ) {
        RequestPremiumBody(
            state = state,
            onEvent = onEvent,
        )
    }
}
