/*
 * Widget contract keyed by label and ProductType: a suspend load returning Result, an observable
 * SwitchingFlow and a refresh that takes no arguments.
 */
package ru.telvoro.pririnix.domain.interactor

import app.bridge3.SwitchingFlow
import ru.telvoro.pririnix.domain.entity.ProductType

interface CalnoRoInteractor {
    suspend fun loadWidget(label: String, type: ProductType): Result<Unit>
    fun observeWidget(label: String, type: ProductType): SwitchingFlow
    fun refreshWidget()
}
