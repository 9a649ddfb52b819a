/*
 * Copies a category DTO's id and name one-to-one into a domain entity. DialogEntityMapper uses it
 * for each dialog's category.
 */
package ru.telvoro.torsanix.data.network.dto.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.torsanix.data.network.dto.CategoryDto
import ru.telvoro.torsanix.domain.entity.dialog.CategoryEntity

internal class CategoryEntityMapper : CoreMapper<CategoryDto, CategoryEntity> {

    override fun map(from: CategoryDto): CategoryEntity {
        return CategoryEntity(
            id = from.id,
            name = from.name
        )
    }
}
