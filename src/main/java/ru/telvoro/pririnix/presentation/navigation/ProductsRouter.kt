package ru.telvoro.pririnix.presentation.navigation

/**
 * Declares no members, so implementing it imposes no obligations.
 */
interface ProductsRouter
