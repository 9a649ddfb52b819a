/*
 * Declares an internal interactor type with no members to implement.
 */
package ru.telvoro.lansaria.domain.interactor

internal interface UserRegionDataInteractor {

}
