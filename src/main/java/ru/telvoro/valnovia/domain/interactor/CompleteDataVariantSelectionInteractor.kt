/*
 * Contract with a single clear() operation and no other members to implement.
 */
package ru.telvoro.valnovia.domain.interactor

interface CompleteDataVariantSelectionInteractor {
    fun clear()
}
