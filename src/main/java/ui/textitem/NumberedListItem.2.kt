package ui.textitem

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.NumberedList

/**
 * Wraps a NumberedList widget and passes the widget's id to BannerCarouselScope.
 */
data class NumberedListItem(val widget: NumberedList) : BannerCarouselScope(widget.id)
