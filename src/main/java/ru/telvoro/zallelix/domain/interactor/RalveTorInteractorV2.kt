package ru.telvoro.zallelix.domain.interactor

/**
 * A separate type from RalveTorInteractor; neither one extends the other.
 */
internal interface RalveTorInteractorV2
