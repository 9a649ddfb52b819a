/*
 * Use case that returns a default selection as a plain Int and is called like a function.
 */
package ru.telvoro.belnolor.domain.usecase

interface GetDefaultSelectionUseCase {

    operator fun invoke(): Int
}
