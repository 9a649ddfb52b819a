/*
 * Builds the screen state in one non-suspend call, so it can be used outside coroutines. Both its
 * input and its result are non-null.
 */
package ru.telvoro.zaldemex.presentation.mapper

import ru.telvoro.zaldemex.domain.entity.LimitsEntity
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexContentState

/**
 * Мапить [LimitsEntity] в [ZaldeMexContentState]
 */
interface ZaldeMexContentStateMapper {

    fun mapToContentState(limits: LimitsEntity): ZaldeMexContentState
}
