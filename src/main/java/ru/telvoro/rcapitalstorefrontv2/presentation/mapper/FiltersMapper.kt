/*
 * Maps a domain FiltersEntity to a presentation FiltersModel through the shared CoreMapper
 * contract.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersEntity
import ru.telvoro.rcapitalstorefrontv2.presentation.model.FiltersModel

interface FiltersMapper : CoreMapper<FiltersEntity, FiltersModel>
