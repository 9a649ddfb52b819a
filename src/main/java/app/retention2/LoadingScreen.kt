/*
 * Draws the loading state as a skeleton of the retention layout. It uses the same three-slot
 * container and top item as the other states, one animated placeholder bar in the middle and the
 * regular bottom action button. ThemedSpacer builds a placeholder from a size in dp and a rounded
 * fill whose colour comes from a transition.
 */
package app.retention2

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Экран для состояния загрузки RetentionState.Loading
 *
 * Показывает скелетон страницы с анимированными заглушками элементов контента.
 *
 * @param onEvent обработчик событий экрана
 */
internal object LoadingScreen {

    @Composable
    fun LoadingContent(
        onEvent: (UiEvent) -> Unit,
    ) {

        // The middle placeholder is 246 by 18, so it replaces ThemedSpacer's default width of 240
        // and keeps the default height.
        ThreeSlotContainer(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            topContent = { ThreeSlotContainerItem(onEvent) },
            midContent = {
                ThemedSpacer(
                    width = 246f,
                    height = 18f
                )
            },
            bottomContent = {
                ViennaActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        improvedrelease.R.string.auth_helper_pinpad_password_creation_title,
                    ),
                    style = DefaultViennaActionButtonStyle.copy(
                        textStyle = ThemeTextStyles.bodyBodyM,
                    ),
                )
            },
        )
    }

    /**
     * Заглушка-скелетон заданного размера с анимированным цветом
     */
    @Composable
    fun ThemedSpacer(width: Float = 240f, height: Float = 18f) {
        // blur.value is used below as the background fill colour, so the placeholder's colour
        // follows this transition.
        val blur = rememberSkeletonTransition()
        val shapeValue = RoundedCornerShape(5.dp)

        // Width and height are plain floats converted with .dp, so 246f becomes 246.dp. Because
        // size comes before background, the fill and its 5 dp rounded corners cover exactly that
        // box.
        Spacer(
            Modifier
                .size(
                    width = width.dp,
                    height = height.dp
                )
                .background(blur.value, shapeValue)
        )
    }
}
