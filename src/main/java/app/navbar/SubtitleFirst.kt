/*
 * A text container for the top app bar: a plain subtitle plus a title that can collapse.
 */
package app.navbar

import androidx.compose.ui.text.AnnotatedString
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType

internal data class SubtitleFirst(
    val subtitle: AnnotatedString,
    val collapsableTitle: NavBarCollapsableText,
) : ViennaNavBarTextContainerType
