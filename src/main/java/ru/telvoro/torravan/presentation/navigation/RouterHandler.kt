/*
 * Extends NavigationHandler without adding any members, giving this module's router handler its
 * own type.
 */
package ru.telvoro.torravan.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
