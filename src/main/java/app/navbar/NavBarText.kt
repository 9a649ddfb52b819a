package app.navbar

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions
import app.ui.compose11.AnnotatedText

/**
 * hashCode equals a three-field data-class hash with a null middle field: (h(text)*31 + 0)*31 +
 * h(onClick), hence 961.
 */
data class NavBarText(
    val text: AnnotatedText,
    val onClick: (() -> Unit)?,
) : ViennaNavBarActions {

    // The always-null onClickLabel still takes part in hashCode and toString.
    override fun hashCode(): Int = text.hashCode() * 961 + (onClick?.hashCode() ?: 0)

    override fun toString(): String = "Text(text=$text, onClickLabel=null, onClick=$onClick)"
}
