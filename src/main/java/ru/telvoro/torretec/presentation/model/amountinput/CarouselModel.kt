/*
 * Carousel item for a delegate adapter: label text plus a click callback taking an index.
 */
package ru.telvoro.torretec.presentation.model.amountinput

import ru.telvoro.compositeadapter.DelegateAdapter

data class CarouselModel(
    val text: String,
    val clickListener: (index: Int) -> Unit
) : DelegateAdapter.ItemType
