/*
 * Requires the implementer to supply the shared AppDependencies for the status screen.
 */
package ru.telvoro.statusscreen

import appdi.AppDependencies

interface StatusScreenDependencies {

    val dependencies: AppDependencies
}
