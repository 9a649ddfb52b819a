/*
 * Right-side cell content contract: every variant gives a vertical alignment. The nested text
 * variant adds a required title, an optional description, an optional icon and an icon-to-title
 * alignment flag.
 */
package ru.telvoro.alrazo.compose.widget.cell.v3

import androidx.compose.runtime.Immutable
import app.ui.layout.DescriptionContent
import app.ui.layout.IconContent
import app.ui.layout.VerticalAlignment
import app.ui.compose11.AnnotatedText

@Immutable
interface GarroVoRightSideContent {
    val verticalAlignment: VerticalAlignment

    interface RightSideTextContent : GarroVoRightSideContent {

        val description: DescriptionContent?

        val title: AnnotatedText

        val icon: IconContent?

        val isAlignIconByTitle: Boolean
    }
}
