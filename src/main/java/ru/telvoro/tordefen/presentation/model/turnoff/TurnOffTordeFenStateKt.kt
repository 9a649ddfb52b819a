@file:JvmName("TurnOffTordeFenStateKt")

package ru.telvoro.tordefen.presentation.model.turnoff

/**
 * Отображать экран с информацией об отключении SafePay
 */
internal fun TurnOffTordeFenState.isContent() = !isLoading && !isError
