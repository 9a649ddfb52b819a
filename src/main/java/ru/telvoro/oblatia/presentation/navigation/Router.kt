/*
 * Declares a type with no members in the navigation package.
 */
package ru.telvoro.oblatia.presentation.navigation

interface Router
