package ru.telvoro.cardpinv2.domain.interactor

/** A stage of setting the card PIN, emitted by CardPinInteractor.getStateFlow. */
interface SetPinStage
