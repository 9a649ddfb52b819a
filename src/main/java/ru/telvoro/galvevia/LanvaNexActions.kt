/*
 * Builds an Intent for a given credit card product entity, using a Context.
 */
package ru.telvoro.galvevia

import android.content.Context
import android.content.Intent

import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

interface LanvaNexActions {

    fun buildDetailIntent(product: CreditCardProductEntity, context: Context): Intent

}
