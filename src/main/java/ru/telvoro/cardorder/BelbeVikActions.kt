/*
 * Accepts an OpenThirdPersonCard for registration and returns nothing to the caller.
 */
package ru.telvoro.cardorder

import ru.telvoro.businessmodel.cardorder.OpenThirdPersonCard

interface BelbeVikActions {
    fun registerThirdPersonCard(card: OpenThirdPersonCard)
}
