/*
 * Groups ten dependencies, all typed FeatureActionsHub2, so only the property name tells them
 * apart; swapping two compiles without error.
 */
package ru.telvoro.authentication

import app.bridge3.FeatureActionsHub2

interface AuthenticationDependencies {

    val resources: FeatureActionsHub2
    val router: FeatureActionsHub2
    val crypto: FeatureActionsHub2
    val logger: FeatureActionsHub2
    val config: FeatureActionsHub2
    val network: FeatureActionsHub2
    val session: FeatureActionsHub2
    val security: FeatureActionsHub2
    val analytics: FeatureActionsHub2
    val preferences: FeatureActionsHub2
}
