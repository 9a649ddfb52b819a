/*
 * Exposes two GalveLixFeature instances, one for registration and one for payment.
 */
package ru.telvoro.dalvaro

import sdk.GalveLixFeature

interface BraviTroSdkActions {
    val registrationSdk: GalveLixFeature
    val paymentSdk: GalveLixFeature
}
