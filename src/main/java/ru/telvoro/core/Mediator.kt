package ru.telvoro.core

/**
 * Marker interface with no members for a feature's mediator.
 */
interface Mediator
