/*
 * Declares a suspend load of arrest status, returned untyped as Any?.
 */
package ru.telvoro.mainv2.domain.interactor

interface ArrestInteractor {
    suspend fun loadArrestStatus(): Any?
}
