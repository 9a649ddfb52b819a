package ru.telvoro.appeals.presentation.event

/**
 * The appeal info sheet is dismissed; AppealInfoDetailsViewModel closes the appeal.
 */
internal data object AppealInfoDismissEvent : AppealInfoDetailsEvent
