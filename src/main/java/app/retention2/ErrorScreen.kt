/*
 * Renders the retention error state in a full-screen layout padded for the system bars, with three
 * slots: the shared top item, which gets onEvent; a padded message text in the middle; and a
 * full-width action button at the bottom.
 */
package app.retention2

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Экран для состояния ошибки RetentionState.Error
 *
 * @param onEvent обработчик событий экрана
 */
internal object ErrorScreen {

    /**
     * The output depends only on string resources and theme values, and onEvent is the only input.
     */
    @Composable
    fun ErrorContent(
        onEvent: (UiEvent) -> Unit,
    ) {

        // The bottom button has the same text and style as LoadingScreen's bottom button, so it
        // looks the same when the state moves between loading and error.
        ThreeSlotContainer(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            topContent = { ThreeSlotContainerItem(onEvent) },
            midContent = {
                Text(
                    text = stringResource(
                        improvedrelease.R.string.auth_helper_pinpad_password_validation_symbol_line,
                    ),
                    style = ThemeTextStyles.bodyBodyM,
                    color = ThemeColors.textOnFullAccent,
                    modifier = Modifier.padding(
                        horizontal = Dimens.size24,
                        vertical = Dimens.size16,
                    ),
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
}
