/*
 * Supplies the module with a CardDeliveryActionsImpl from outside it.
 */
package ru.telvoro.carddetailscommon

import app.bridge3.CardDeliveryActionsImpl

interface CardDetailsCommonDependencies {
    fun getCardApi(): CardDeliveryActionsImpl
}
