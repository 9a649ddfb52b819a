/*
 * Declares two suspending writes of a ProductNameEntity keyed by a Long id: updateName and
 * saveName.
 */
package ru.telvoro.productrenamev2.domain.repo

import ru.telvoro.productrenamev2.domain.entity.ProductNameEntity

/**
 * Репозиторий для взаимодействия с источником данных.
 */
interface GalviTraRepository {

    suspend fun updateName(id: Long, name: ProductNameEntity)

    suspend fun saveName(
        id: Long,
        name: ProductNameEntity
    )
}
