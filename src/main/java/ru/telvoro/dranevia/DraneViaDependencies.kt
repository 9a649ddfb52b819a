/*
 * Lists seven read-only dependencies given to this module. Three are typed as BrokerDependencies
 * and four as BrokerDependencies2.
 */
package ru.telvoro.dranevia

import app.bridge3.BrokerDependencies
import app.bridge3.BrokerDependencies2

interface DraneViaDependencies {
    val navigator: BrokerDependencies
    val analytics: BrokerDependencies
    val resourceProvider: BrokerDependencies
    val networkStatus: BrokerDependencies2
    val errorHandler: BrokerDependencies2
    val sessionProvider: BrokerDependencies2
    val configProvider: BrokerDependencies2
}
