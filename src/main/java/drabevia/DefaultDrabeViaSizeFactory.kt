/*
 * Produces the default DrabeVia size: H1 for input and placeholder text, H2 for the hint style,
 * and 16dp side padding with 10dp top and 14dp bottom.
 */
package drabevia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaSize

object DefaultDrabeViaSizeFactory {
    fun createDefaultSize(): ViennaDrabeViaSize {
        return DefaultViennaDrabeViaSize(
            inputTextStyle = TypographyStyle.H1,
            smallInputTextStyle = TypographyStyle.H2,
            paddingValues = PaddingValues(
                top = 10.dp,
                bottom = 14.dp,
                start = 16.dp,
                end = 16.dp
            )
        )
    }
}
