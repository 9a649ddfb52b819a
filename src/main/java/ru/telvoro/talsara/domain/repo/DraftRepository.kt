package ru.telvoro.talsara.domain.repo

/**
 * Marker interface with no members in this declaration.
 */
interface DraftRepository
