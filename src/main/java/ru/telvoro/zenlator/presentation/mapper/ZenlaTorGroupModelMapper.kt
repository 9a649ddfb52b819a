/*
 * Specializes CoreMapper for SavingsProductGroupEntity and SavingsProductGroupModel, adds no
 * members of its own, and is visible only within its module.
 */
package ru.telvoro.zenlator.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.zenlator.domain.entity.SavingsProductGroupEntity
import ru.telvoro.zenlator.presentation.model.SavingsProductGroupModel

internal interface ZenlaTorGroupModelMapper : CoreMapper<SavingsProductGroupEntity, SavingsProductGroupModel>
