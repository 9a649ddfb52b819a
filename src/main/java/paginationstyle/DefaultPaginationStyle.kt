package paginationstyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.pagination.ui.DefaultViennaPaginationStyle
import ru.telvoro.alrazo.compose.widget.pagination.ViennaPaginationStyle
import theme.ColorTokens

/**
 * The design-system pagination look: small round dots on a rounded overlay, the current dot in the
 * primary text colour and the others in the secondary one.
 */
@Composable
fun defaultPaginationStyle(): ViennaPaginationStyle =
    DefaultViennaPaginationStyle(
        padding = 6.dp,
        backgroundColor = ColorTokens.OverlayColor,
        cornerRadius = 12.dp,
        itemSize = 6.dp,
        paddingDefault = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
        paddingExtended = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        itemActiveColor = ColorTokens.TextPrimary,
        itemNonActiveColor = ColorTokens.TextSecondary,
    )
