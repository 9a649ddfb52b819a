/*
 * Declares a repository that exposes current and new passport data as mutable event flows, with
 * calls to save and clear them.
 */
package ru.telvoro.eltavo.domain.repo

import app.flow.MutableEventFlow

import ru.telvoro.eltavo.presentation.model.MainPageModel

interface ChangePassportDataRepository {

    val currentPassportData: MutableEventFlow<MainPageModel>
    val newPassportData: MutableEventFlow<MainPageModel>

    fun savePassportData()
    fun clearPassportData()
}
