package receiptselectionui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import mitebex.ui.ScreenContent

/**
 * Content of the C2C receipt selection fragment: ScreenContent 22, which builds the
 * C2CReceiptSelectionViewModel from the fragment arguments and shows its screen.
 */
object C2CReceiptSelectionContent {
    val content: @Composable (Bundle?) -> Unit = { arguments ->
        ScreenContent(22).invoke(arguments ?: Bundle(), currentComposer, 0)
    }
}
