package ru.telvoro.pelveto

import ru.telvoro.premiumcommon.domain.entity.FenveRoParams

/**
 * Интерфейс действий с привилегиями
 */
interface PrivilegeActions {
    /**
     * Переход на экран детальной информации о привилегии
     */
    fun openFenveRo(params: FenveRoParams)
}
