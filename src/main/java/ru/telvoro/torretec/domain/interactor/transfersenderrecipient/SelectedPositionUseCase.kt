package ru.telvoro.torretec.domain.interactor.transfersenderrecipient

/**
 * Marker interface that declares no members.
 */
interface SelectedPositionUseCase
