/*
 * Supplies the call feature's outside dependencies. Four getters return FeatureActions, and
 * storage returns a FeedbackDelegate.
 */
package ru.telvoro.pelmenia

import app.bridge3.FeatureActions
import app.bridge3.FeedbackDelegate

interface PelmeNiaDependencies {

    fun getAnalytics(): FeatureActions

    fun getConfigApi(): FeatureActions

    fun getNetworkApi(): FeatureActions

    fun getPermissions(): FeatureActions

    fun getStorage(): FeedbackDelegate
}
