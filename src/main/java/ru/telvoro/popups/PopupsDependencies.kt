/*
 * Supplies the popups code with an ActionsHub for each area it uses, such as FenviRix, offers,
 * notifications, deeplinks, KYC and analytics, through one getter per area.
 */
package ru.telvoro.popups

import app.bridge3.ActionsHub

interface PopupsDependencies {
    fun getFenviRixDependency(): ActionsHub
    fun getLoanRequestDependency(): ActionsHub
    fun getOfferDependency(): ActionsHub
    fun getAdventDependency(): ActionsHub
    fun getNotificationDependency(): ActionsHub
    fun getDeeplinkDependency(): ActionsHub
    fun getKycDependency(): ActionsHub
    fun getIxberixDependency(): ActionsHub
    fun getAmplitudeDependency(): ActionsHub
}
