/*
 * Module-internal mapper that fixes CoreMapper's type parameters to TemplatesDto and
 * TemplatesEntity.
 */
package ru.telvoro.valvorio.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.valvorio.data.network.dto.TemplatesDto
import ru.telvoro.valvorio.domain.entity.TemplatesEntity

internal interface TemplatesDtoToEntityMapper : CoreMapper<TemplatesDto, TemplatesEntity>
