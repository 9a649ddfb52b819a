/*
 * Provides two transfer sheet surfaces. TransferCardContent draws a column with rounded top
 * corners and a faded drag handle above TransferOptions, and turns each row click into the
 * matching BraviTroTransferBottomSheetEvent for the caller's callback. TransferCardFor instead
 * wraps TransferSection in a full-width Surface padded for the navigation bar, and a click
 * anywhere on it goes to the view model's handleTransferCardClick.
 */
package zalvinix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose7.ThemeFlagsLocal
import androidx.compose.material.Surface
import app.bravitro.mapping.BraviTroTransferBottomSheetViewModel
import app.passport.ui.DragHandle
import app.ui.theme.IconDefaults
import theme.ColorTokens
import ru.telvoro.zalvinix.presentation.model.BraviTroTransferBottomSheetEvent

@Composable
fun TransferCardContent(
    title: String,
    onClick: (BraviTroTransferBottomSheetEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(
                color = ColorTokens.sheetBackgroundColor(),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The handle reuses the drag handle colour token at 25% opacity rather than a separate
        // token.
        DragHandle(color = ColorTokens.dragHandleColor.copy(alpha = 0.25f))
        TransferOptions(
            title = title,
            onMyTransferClick = { onClick(BraviTroTransferBottomSheetEvent.OnMyTransferClick) },
            onOtherTransferClick = { onClick(BraviTroTransferBottomSheetEvent.OnOtherTransferClick) }
        )
    }
}

@Composable
public fun TransferCardFor(viewModel: BraviTroTransferBottomSheetViewModel) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .clickable(onClick = viewModel::handleTransferCardClick),
        shape = IconDefaults,
        color = ThemeFlagsLocal.current.surfaceColor,
    ) {
        TransferSection(viewModel)
    }
}
