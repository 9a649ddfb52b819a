/*
 * Declares an empty internal interface; implementers take on no required members.
 */
package ru.telvoro.zallelix.domain.interactor

internal interface RewardInteractor
