package ru.telvoro.tortezo.domain.interactor

/**
 * Interactor for working with information about the feature
 */
interface InformationInteractor
