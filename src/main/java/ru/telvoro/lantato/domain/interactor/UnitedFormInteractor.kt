/*
 * Declares a single check that turns an untyped list into a UnitedFormValidationEntity.
 */
package ru.telvoro.lantato.domain.interactor

import ru.telvoro.lantato.domain.entity.UnitedFormValidationEntity

interface UnitedFormInteractor {
    fun validateUnitedForm(params: List<*>): UnitedFormValidationEntity
}
