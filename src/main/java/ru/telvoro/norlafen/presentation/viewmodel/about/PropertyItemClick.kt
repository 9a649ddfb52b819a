package ru.telvoro.norlafen.presentation.viewmodel.about

import ru.telvoro.norlafen.presentation.viewmodel.about.AllaTorEvent

/**
 * Property hint click; all three fields go to router.openPrineRix.
 */
data class PropertyItemClick(
    val title: String,
    val description: String,
    val buttonText: String
) : AllaTorEvent
