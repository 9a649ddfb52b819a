/*
 * Groups the seven collaborators the advent feature receives, each exposed through the same
 * MultiFeatureActions type.
 */
package ru.telvoro.advent

import app.bridge3.MultiFeatureActions

interface AdventDependencies {
    val navigation: MultiFeatureActions
    val network: MultiFeatureActions
    val preferences: MultiFeatureActions
    val resources: MultiFeatureActions
    val dispatchers: MultiFeatureActions
    val logger: MultiFeatureActions
    val storage: MultiFeatureActions
}
