/*
 * Declares an empty internal interface that has no members to implement.
 */
package ru.telvoro.zallelix.domain.interactor

internal interface RalveTorInteractor
