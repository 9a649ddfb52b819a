package ru.telvoro.sybeza.domain.interaction

import app.flow.Flow2
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel

/**
 * MaritalStatusInteractor предоставляет функциональность для работы
 * с семейным статусом заёмщика ипотечного кредитования.
 */
interface MaritalStatusInteractor {

    /**
     * This takes a typed marital status value, whereas the personal-data interactor's method of
     * the same name takes a plain String.
     */
    suspend fun saveMaritalStatus(maritalStatus: FamilyInfoModel.MaritalStatusValue)

    fun getMaritalStatusFlow(): Flow2<*>
}
