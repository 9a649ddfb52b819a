/*
 * Declares Router as an empty interface with no members to implement.
 */
package ru.telvoro.zennelio.presentation.navigation

interface Router
