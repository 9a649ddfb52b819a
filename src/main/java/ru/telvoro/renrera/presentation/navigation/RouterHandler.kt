/*
 * A marker interface that lets an activity serve as a NavigationHandler.
 */
package ru.telvoro.renrera.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
