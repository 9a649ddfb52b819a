/*
 * CoreMapper specialisation converting one page entity into one presentation page model.
 */
package ru.telvoro.stories.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.stories.domain.entity.PageEntity
import ru.telvoro.stories.presentation.model.PageModel

interface PageModelMapper : CoreMapper<PageEntity, PageModel>
