package ru.telvoro.alrazo.compose.widget.chips.item

/** The state of a chip (default, selected or disabled); see [chips.item.ChipState]. */
typealias ViennaChipsItemState = chips.item.ChipState
