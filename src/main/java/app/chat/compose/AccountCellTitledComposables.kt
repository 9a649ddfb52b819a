/*
 * Shows a title text above an AccountCell inside a Column; the caller's modifier goes to the
 * Column, and the click lambda is handed to the cell unchanged.
 */
package app.chat.compose

import accounts.AccountCell
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AccountCellTitledModel
import texts.text

/**
 * Ячейка счёта с заголовочной текстовой пометкой сверху ([AccountCellTitledModel.title]).
 * Кликабельная: [onClick] проксируется во внутренний `AccountCell`.
 */
@Composable
internal fun AccountCellTitled(
    model: AccountCellTitledModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The title gets 24dp horizontal padding, 16dp above and 8dp below, which separates it
        // from the cell underneath.
        text(
            text = model.title,
            textStyle = LocalViennaTypography.current.b1Regular,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 8.dp),
        )

        // The third argument is passed positionally as null; this compiles because both named
        // arguments sit in their own positions.
        AccountCell(
            model = model.accountCellModel,
            onClick = onClick,
            null,
        )
    }
}
