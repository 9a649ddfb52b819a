/*
 * Names the NavigationHandler type that Router.attachHandler accepts.
 */
package ru.telvoro.dorlevan.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
