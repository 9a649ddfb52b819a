package ru.telvoro.transfersv2.presentation.navigation

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface Router {
}
