/*
 * Adds three lazy list items in the order footer, body, header, each rendered from the given
 * content. All three get 8dp top padding; the footer and body also get 8dp horizontal padding.
 */
package app.ralbevan.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.ralbevan.presentation.ui.compose.RalbeVanContent

fun LazyListScope.RalbeVanContentItem(
    content: RalbeVanContent
) {
    item {
        content.renderFooter(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 8.dp)
        )
    }

    item {
        content.renderBody(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 8.dp)
        )
    }

    item {
        content.renderHeader(
            modifier = Modifier
                .padding(top = 8.dp)
        )
    }
}
