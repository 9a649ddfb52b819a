package ru.telvoro.dalrarel.infrastructure.preferences

import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.presentation.model.list.Setting

/**
 * Хранение стосояния фильтра в памяти
 */
interface DalraRelFilterStateInMemoryCache {

    /**
     * Saves the filter setting for a security type. getSetting returns null for a type never saved.
     */
    fun saveSetting(securityType: SecurityType, setting: Setting)

    /**
     * Загружает настройки [Setting]
     */
    fun getSetting(securityType: SecurityType): Setting?

}
