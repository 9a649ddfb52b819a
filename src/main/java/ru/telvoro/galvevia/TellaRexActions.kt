/*
 * Shows a proposition for a product, tagged with a source string.
 */
package ru.telvoro.galvevia

import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

interface TellaRexActions {
    fun showProposition(product: CreditCardProductEntity, source: String)
}
