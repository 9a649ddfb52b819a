/*
 * Shows the quit-survey sheet: QuitSheetScreen forwards the presenter's stay and exit handlers to
 * QuitSheet, which shows the index 0 content on a sheet background.
 */
package app.sheets

import androidx.compose.runtime.Composable
import app.ui.compose.BottomSheetScreen
import zenlavik.QuitZalreRaSurveyPresenter
import theme.ColorTokens

@Composable
fun QuitSheet(
    onClickStay: () -> Unit,
    onClickExit: () -> Unit
) {
    BottomSheetScreen(
        backgroundColor = ColorTokens.sheetBackground,
        content = {
            BottomSheetContent(
                onFirstAction = onClickStay,
                onSecondAction = onClickExit,
                index = 0
            ).Content()
        }
    )
}

@Composable
fun QuitSheetScreen(viewModel: QuitZalreRaSurveyPresenter) {
    // These lambdas call the presenter only when clicked, not while composing.
    QuitSheet(
        onClickStay = { viewModel.onClickStay() },
        onClickExit = { viewModel.onClickExit() }
    )
}
