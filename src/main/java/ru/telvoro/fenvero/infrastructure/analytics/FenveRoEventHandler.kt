package ru.telvoro.fenvero.infrastructure.analytics

/**
 * Marker interface with no members, so implementers have nothing to override.
 */
interface FenveRoEventHandler
