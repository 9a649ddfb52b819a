/*
 * Marker interface adding no members to NavigationHandler; ZalvoRiaActivity implements it.
 */
package ru.telvoro.zalvoria.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler {

}
