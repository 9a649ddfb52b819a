/*
 * Declares Router as an empty interface, so implementing it requires no members.
 */
package ru.telvoro.childcardorder.presentation.navigation

interface Router
