/*
 * Empty internal marker interface for navigation inside this module, with no members.
 */
package ru.telvoro.lansadex.presentation.navigation

internal interface Router {
}
