package ui.components4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.ColorTokens
import solsalin.ResourceIds

/**
 * Экран с тулбаром, Composable контентом и кнопкой подтверждения.
 * @param titleRes - строковый ресурс заголовка тулбара
 * @param defaultBtnDisable - кнопка в дефолтном состоянии
 * @param btnText - Текст кнопки. По умолчанию используется строка из ресурсов.
 * @param onDoneBtnClick - лямбда обработки клика по кнопке
 * @param onBackClick - лямбда обработки нажатия кнопки назад
 * @param content - Composable контент экрана
 */
@Composable
fun ActionScreen(
    titleRes: Int,
    defaultBtnDisable: Boolean,
    btnText: String = stringResource(id = ResourceIds.solsalin_next_btn),
    onDoneBtnClick: () -> Unit,
    onBackClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Toolbar and Scaffold use the same background token, and the toolbar underline is hidden.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Toolbar(
                title = stringResource(id = titleRes),
                onNavClick = onBackClick,
                backgroundColor = ColorTokens.dynamicColorLowerG(),
                showUnderLine = false
            )
        },
        backgroundColor = ColorTokens.dynamicColorLowerG()
    ) {
        // Scaffold padding keeps the content clear of the toolbar. BottomButton follows the
        // content directly in the Column, so it reaches the bottom only if the content fills the
        // remaining height. The button is enabled exactly when defaultBtnDisable is false.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            content = {
                content()
                BottomButton(
                    isEnabled = !defaultBtnDisable,
                    text = btnText,
                    onClick = onDoneBtnClick
                )
            },
            horizontalAlignment = Alignment.CenterHorizontally
        )
    }
}
