package ru.telvoro.core

/**
 * Marker interface with no members; T is only a type tag.
 */
interface Mediator<T>
