/*
 * Declares what the tracker module takes from outside: an App plus the SecondaryDependencies and
 * FeatureActionsHub4 bridge objects.
 */
package ru.telvoro.mytracker

import app.bridge3.FeatureActionsHub4
import app.bridge3.SecondaryDependencies
import ru.telvoro.app.App

interface MyTrackerDependencies {
    fun httpClient(): SecondaryDependencies
    fun app(): App
    fun networkConfig(): FeatureActionsHub4
}
