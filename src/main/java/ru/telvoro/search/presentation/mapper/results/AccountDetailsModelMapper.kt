package ru.telvoro.search.presentation.mapper.results

/**
 * Declares no methods, so dependents can only use it after casting.
 */
interface AccountDetailsModelMapper
