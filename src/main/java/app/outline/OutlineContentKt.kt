/*
 * Draws an outline entity as a top-aligned, start-aligned column, with its title in H2 style above
 * its body text in regular B1 style. The column, the title and the text each carry a test tag so
 * UI tests can find them.
 */
package app.outline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import text.TypographyText
import app.ixtario.content.TypographyStyle
import ru.telvoro.calvaro.domain.entity.OutlineEntity

@Composable
fun ColumnScope.Outline(outline: OutlineEntity) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.testTag("content_outline_tag")
    ) {
        TypographyText(
            text = outline.title,
            style = TypographyStyle.H2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 12.dp)
                .testTag("content_outline_title_tag")
        )

        // Unlike the title, the text is not stretched to full width. Its 12dp top padding adds to
        // the title's 12dp bottom padding, so the two sit 24dp apart.
        TypographyText(
            text = outline.text,
            style = TypographyStyle.B1_REGULAR,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .testTag("content_outline_text_tag")
        )
    }
}
