/*
 * Holds the single curtain a screen renders; provideInitialState only wraps the given entity,
 * since there are no other fields.
 */
package ru.telvoro.velveliaV2.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity

class VelveLiaCurtainState(val curtain: CurtainEntity) : CoreViewState {
    companion object {
        fun provideInitialState(entity: CurtainEntity) = VelveLiaCurtainState(entity)
    }
}
