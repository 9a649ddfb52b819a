/*
 * Declares an empty interface type that offers no operations to its callers.
 */
package ru.telvoro.search.presentation.manager

interface NavigateUrlFromWebViewManager
