/*
 * CoreMapper specialisation converting a list of story entities into a list of story models.
 */
package ru.telvoro.stories.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.stories.domain.entity.StoryEntity
import ru.telvoro.stories.presentation.model.StoryModel

interface ListStoryModelMapper : CoreMapper<List<StoryEntity>, List<StoryModel>>
