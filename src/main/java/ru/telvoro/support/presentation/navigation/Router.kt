/*
 * Navigation router interface for the support feature; it declares no members.
 */
package ru.telvoro.support.presentation.navigation

interface Router
