/*
 * A text container that needs a collapsable title and can also hold a second title and a
 * collapsable subtitle.
 */
package app.navbar

import androidx.compose.ui.text.AnnotatedString
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType

data class TitleFirstTextContainer(
    val collapsableTitle: NavBarCollapsableText,
    val secondTitle: AnnotatedString? = null,
    val collapsableSubtitle: NavBarCollapsableText? = null,
) : ViennaNavBarTextContainerType
