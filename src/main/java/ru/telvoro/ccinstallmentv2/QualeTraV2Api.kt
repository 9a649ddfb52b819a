/*
 * Loads options by cba and limit tag as a suspending call, and saves a chosen option id without
 * suspending.
 */
package ru.telvoro.ccinstallmentv2

import ru.telvoro.ccinstallmentv2.domain.entity.OptionsEntity

public interface QualeTraV2Api{
    public suspend fun loadOptions(cba: String, limitTag: String): OptionsEntity

    public fun saveSelection(cba: String, selectedOptionId: String)
}
