/*
 * Dependencies the KYC module takes. Every property is typed FeatureActions except
 * sessionProvider, which is KycActions2.
 */
package ru.telvoro.kyc

import app.bridge3.FeatureActions
import app.bridge3.KycActions2

interface KycDependencies {

    val analyticsTracker: FeatureActions

    val resourceProvider: FeatureActions

    val sessionProvider: KycActions2

    val navigationProvider: FeatureActions

    val remoteConfig: FeatureActions

    val featureToggles: FeatureActions

}
