/*
 * Declares a local source whose getAll returns a list of quick-action slot DTOs.
 */
package ru.telvoro.quickactions.data.source.local

import ru.telvoro.quickactions.data.network.dto.QuickActionSlotDto

internal interface LocalDataSource {
    fun getAll(): List<QuickActionSlotDto>
}
