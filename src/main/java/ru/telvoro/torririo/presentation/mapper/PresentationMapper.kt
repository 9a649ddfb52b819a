package ru.telvoro.torririo.presentation.mapper

/**
 * Marker type of the dialog screens' presentation mappers; it declares no members.
 */
interface PresentationMapper
