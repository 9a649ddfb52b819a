/*
 * Each of the three getters returns a CardFlowActions.
 */
package ru.telvoro.cardpinv2

import app.bridge3.CardFlowActions

interface CardPinDependencies {

   fun getStorage(): CardFlowActions

   fun getNetwork(): CardFlowActions

   fun getAnalytics(): CardFlowActions
}
