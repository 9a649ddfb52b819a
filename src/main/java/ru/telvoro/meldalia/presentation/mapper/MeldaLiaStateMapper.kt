package ru.telvoro.meldalia.presentation.mapper

import ru.telvoro.meldalia.domain.entity.MeldaLiaEntity
import ru.telvoro.meldalia.presentation.model.MeldaLiaState
import ru.telvoro.core.mapper.CoreMapper

/**
 * Adds no members. All mapping comes from CoreMapper with MeldaLiaEntity as input and
 * MeldaLiaState as output.
 */
interface MeldaLiaStateMapper : CoreMapper<MeldaLiaEntity, MeldaLiaState>
