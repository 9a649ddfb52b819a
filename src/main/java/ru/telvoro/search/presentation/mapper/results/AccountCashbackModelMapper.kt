package ru.telvoro.search.presentation.mapper.results

/**
 * Empty interface; any mapping method lives only on implementing classes.
 */
interface AccountCashbackModelMapper
