package pullrefresh

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * The large title row at the top of a pull-to-refresh list: the title in textStyle, with the
 * subtitle below it when one is given. Both use textColor.
 */
@Composable
fun PullToRefreshTitle(
    titleText: AnnotatedString,
    subtitleText: AnnotatedString?,
    textColor: Color,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(text = titleText, color = textColor, style = textStyle)
        if (subtitleText != null) {
            Text(text = subtitleText, color = textColor)
        }
    }
}
