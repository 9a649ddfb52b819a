/*
 * Internal single-method contract mapping a DescriptionEntity to a QualeTraModel; a lambda can
 * implement it.
 */
package ru.telvoro.qualetra.presentation.mapper

import ru.telvoro.qualetra.domain.entity.DescriptionEntity
import ru.telvoro.qualetra.presentation.model.info.QualeTraModel

internal fun interface QualeTraInfoUiMapper {

    fun map(descriptionEntity: DescriptionEntity): QualeTraModel
}
