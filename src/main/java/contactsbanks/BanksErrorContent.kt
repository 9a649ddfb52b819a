package contactsbanks

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.events10.ComposeLambdaSwitch

/**
 * Content of the banks error fragment: ComposeLambdaSwitch 18, which builds the
 * BanksErrorViewModel and shows its error screen.
 */
object BanksErrorContent {
    val content: @Composable (Bundle?) -> Unit = { arguments ->
        ComposeLambdaSwitch(18).invoke(arguments ?: Bundle(), currentComposer, 0)
    }
}
