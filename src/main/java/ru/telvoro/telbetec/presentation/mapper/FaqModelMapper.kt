/*
 * Specializes CoreMapper with FaqEntity and FaqModel as its type arguments, adding nothing else.
 */
package ru.telvoro.telbetec.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.telbetec.domain.entity.FaqEntity
import ru.telvoro.telbetec.presentation.model.FaqModel

interface FaqModelMapper : CoreMapper<FaqEntity, FaqModel>
