/*
 * Empty navigation contract that declares no members for callers to use.
 */
package ru.telvoro.privacypolicy.presentation.navigation

interface Router {
}
