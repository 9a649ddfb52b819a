package ui.components4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.TopAppBarWithStrings
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import button.ViennaButton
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
    // Toolbar and Scaffold use the same background token, and the top bar has no underline.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBarWithStrings(
                title = stringResource(id = titleRes),
                navigationIcon = ViennaDefaultClickableIconModel(
                    onClick = onBackClick,
                    painter = painterResource(ViennaIconIds.vienna_icon_back)
                ),
                colors = ViennaDefaults.topAppBarStyle(containerColor = ColorTokens.dynamicColorLowerG())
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
                ViennaButton(
                    text = btnText,
                    onClick = onDoneBtnClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    enabled = !defaultBtnDisable
                )
            },
            horizontalAlignment = Alignment.CenterHorizontally
        )
    }
}
