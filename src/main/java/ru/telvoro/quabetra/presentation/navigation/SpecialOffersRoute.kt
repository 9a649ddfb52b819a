/*
 * Sealed marker interface for route types; declares no members or subtypes itself.
 */
package ru.telvoro.quabetra.presentation.navigation

sealed interface SpecialOffersRoute
