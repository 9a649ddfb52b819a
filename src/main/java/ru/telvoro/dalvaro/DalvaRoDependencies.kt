/*
 * External inputs: a provider of account personal data and a provider of a nullable
 * BraviTroCheckUserStatusRequest session.
 */
package ru.telvoro.dalvaro

import app.bridge3.DependencyProvider

interface DalvaRoDependencies {
    val personalDataProvider: DependencyProvider<AccountPersonalData>
    val sessionProvider: DependencyProvider<BraviTroCheckUserStatusRequest?>
}
