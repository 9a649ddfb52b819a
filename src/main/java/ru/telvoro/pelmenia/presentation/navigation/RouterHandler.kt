/*
 * Marker interface that gives the feature's activity the core navigation-handler role without
 * adding any members.
 */
package ru.telvoro.pelmenia.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
