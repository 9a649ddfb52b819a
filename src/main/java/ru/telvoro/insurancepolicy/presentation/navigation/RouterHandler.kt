/*
 * Gives the insurance policy module its own navigation handler type, with no members added.
 */
package ru.telvoro.insurancepolicy.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
