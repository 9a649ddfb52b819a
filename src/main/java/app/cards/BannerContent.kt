/*
 * Holds a banner's text and style as a widget state; toString labels it as Content.
 */
package app.cards

import banner.BannerStyle
import ru.telvoro.accountdetailsv2.presentation.ui.miles.model.DalraRixWidgetState

data class BannerContent(
    val text: String,
    val style: BannerStyle,
) : DalraRixWidgetState {

    override fun toString(): String = "Content(text=$text, style=$style)"
}
