/*
 * Two calls, openValnoDex and openValnoDexRepeat, each taking a ValnoDexRepeatEntity.
 */
package ru.telvoro.dorlevan

import ru.telvoro.dorlevan.domain.entity.ValnoDexRepeatEntity

interface ValnoDexActions {
    fun openValnoDex(entity: ValnoDexRepeatEntity)
    fun openValnoDexRepeat(entity: ValnoDexRepeatEntity)
}
