/*
 * Enumerates the four states a proposition can be in.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

enum class PropositionState {
    NEW, READ, REJECTED, ACCEPTED
}
