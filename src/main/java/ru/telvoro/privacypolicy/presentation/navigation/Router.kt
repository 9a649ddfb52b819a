package ru.telvoro.privacypolicy.presentation.navigation

/**
 * Internal to this module and declares no members.
 */
internal interface Router {
}
