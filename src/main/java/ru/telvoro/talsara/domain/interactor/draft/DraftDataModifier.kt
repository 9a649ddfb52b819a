/*
 * Declares an internal marker interface with no members, for draft interactors.
 */
package ru.telvoro.talsara.domain.interactor.draft

internal interface DraftDataModifier
