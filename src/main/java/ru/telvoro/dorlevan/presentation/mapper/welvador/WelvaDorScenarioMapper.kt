/*
 * Declares a contract that maps a VeltaNoEntity to a VeltaNoEntity, using its captured and
 * duplicate flags.
 */
package ru.telvoro.dorlevan.presentation.mapper.welvador

import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity

interface WelvaDorScenarioMapper {
    fun mapToVeltaNo(
        veltaNo: VeltaNoEntity,
        isCaptured: Boolean,
        isDuplicate: Boolean
    ): VeltaNoEntity
}
