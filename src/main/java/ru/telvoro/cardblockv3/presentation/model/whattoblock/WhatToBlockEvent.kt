/*
 * User actions on the what-to-block screen: going back, or choosing card or money blocking.
 */
package ru.telvoro.cardblockv3.presentation.model.whattoblock

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface WhatToBlockEvent : CoreViewEvent {
    data object BackClick : WhatToBlockEvent
    data object BlockCardClick : WhatToBlockEvent
    data object BlockMoneyClick : WhatToBlockEvent
}
