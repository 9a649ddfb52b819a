package ru.telvoro.tortezo.domain.interactor

/**
 * Interactor for working with reasons for blocking cards
 */
interface BlockReasonsInteractor
