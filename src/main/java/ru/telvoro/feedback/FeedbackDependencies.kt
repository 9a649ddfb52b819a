/*
 * Supplies a network client and a storage object, both typed as AppActions2.
 */
package ru.telvoro.feedback

import app.bridge3.AppActions2

interface FeedbackDependencies {

    fun getNetworkClient(): AppActions2

    fun getStorage(): AppActions2
}
