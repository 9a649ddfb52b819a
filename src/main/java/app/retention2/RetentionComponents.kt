/*
 * Renders the retention screen for each RetentionState. RetentionScreen picks the screen from the
 * state. For Content, RetentionContent fills a box with the model's background colour and lays out
 * three slots: a back button, an illustration with title and description, and two stacked action
 * buttons. Every user action leaves through onEvent as a UiEvent: back, skip or continue.
 */
package app.retention2

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.telvoro.sydetia.presentation.model.retention.RetentionModel
import ru.telvoro.sydetia.presentation.model.retention.RetentionState

/**
 * Основной контент экрана удержания (RetentionState.Content)
 * Содержит изображение и кнопки
 */
internal object RetentionComponents {

    /**
     * Основной контент экрана удержания в состоянии Content
     */
    @Composable
    fun RetentionContent(
        state: RetentionState.Content,
        onEvent: (UiEvent) -> Unit,
    ) {

        // The colour is resolved once and used for both the Box fill and the container's
        // backgroundColor, so the two layers match. BackButton resolves the same resource again
        // for its own background.
        val backgroundColor = colorResource(state.model.backgroundColorResId)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
        ) {
            ThreeSlotContainer(
                modifier = Modifier.fillMaxSize().systemBarsPadding(),
                topContent = { BackButton(state, onEvent) },
                midContent = { RetentionIllustration(state.model) },
                bottomContent = { ActionButtons(state, onEvent) },
                backgroundColor = backgroundColor
            )
        }
    }


    /**
     * Кнопки действий
     */
    @Composable
    private fun ActionButtons(
        state: RetentionState.Content,
        onEvent: (UiEvent) -> Unit,
    ) {
        // Order matters here. The first button sends SKIP_CLICK and the second sends
        // CONTINUE_CLICK. Only the second button can show a loading state, driven by
        // state.isSecondButtonLoading.
        val buttons = listOf(
            ActionButtonModel(
                text = state.model.firstButtonTitleResId.resString,
                onClick = { onEvent(UiEvent.SKIP_CLICK) },
            ),
            ActionButtonModel(
                text = state.model.secondButtonTitleResId.resString,
                onClick = { onEvent(UiEvent.CONTINUE_CLICK) },
                isLoading = state.isSecondButtonLoading,
            )
        )

        // The buttons are stacked vertically with content padding of 24 dp at the sides and 16 dp
        // at the top and bottom.
        TalvaTra(
            orientation = Orientation.Vertical,
            buttons = buttons,
            style = actionButtonsContainerStyle(
                contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            )
        )
    }


    /**
     * Иллюстрация - изображение из RetentionModel
     */
    @Composable
    private fun RetentionIllustration(
        model: RetentionModel,
    ) {

        // The image sits in a 266 dp squircle above the model's title and description, with 16 dp
        // spacing and the description text style.
        StatusItemSquircle(
            modifier = Modifier.fillMaxWidth(),
            squircle = ImageSquircle(
                imagePainter =ViennaUiUtils.painterImage(model.imageResId),
            ),
            title = model.title,
            description = model.description,
            squircleStyle = squircleContainerStyle(size = 266.dp),
            style = statusItemStyle(textStyle = ThemeTextStyles.descriptionText, spacing = 16.dp)
        )
    }

    /**
     * Кнопка назад с иконкой вместо текста
     */
    @Composable
    private fun BackButton(
        state: RetentionState.Content,
        onEvent: (UiEvent) -> Unit,
    ) {
        val backIcon = ViennaUiUtils.painterImage(ViennaIconIds.vienna_icon_back)

        // The empty text leaves only the back icon, and tapping it sends UiEvent.BACK_CLICK.
        ViennaActionButton(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            navigationAction = IconAction(null, null, { onEvent(UiEvent.BACK_CLICK) }, backIcon),
            style = ViennaActionButtonDefaults.style(
                backgroundColor = colorResource(state.model.backgroundColorResId),
            ),
        )
    }


    /**
     * Главный контент экрана удержания
     */
    @Composable
    fun RetentionScreen(
        state: RetentionState,
        onEvent: (UiEvent) -> Unit,
    ) {
        // Only the Content state is wrapped in viennaSurface; Error and Loading draw their
        // containers directly.
        when (state) {
            is RetentionState.Error -> ErrorScreen.ErrorContent(onEvent)
            is RetentionState.Loading -> LoadingScreen.LoadingContent(onEvent)
            is RetentionState.Content -> ViennaSurfaces.viennaSurface(ViennaSurfaces.surfaceConfig(true)) {
                RetentionContent(state, onEvent)
            }
        }
    }
}
