/*
 * Maps a nullable BankLogoEntity to a non-null BankLogoModel through CoreMapper, so the mapping
 * must handle a null input.
 */
package ru.telvoro.bralelor.presentation.mapper.defaultbank

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.bralelor.domain.entity.BankLogoEntity
import ru.telvoro.bralelor.presentation.model.BankLogoModel

interface BankLogoEntityToModelMapper : CoreMapper<BankLogoEntity?, BankLogoModel>
