/*
 * Fee row click event whose hint AllaTorViewModel passes to router.openSupport.
 */
package ru.telvoro.norlafen.presentation.viewmodel.about

import ru.telvoro.norlafen.presentation.viewmodel.about.AllaTorEvent

data class FeesItemClick(
    val hint: String
) : AllaTorEvent
