package ru.telvoro.renraria.domain.repo

import app.flow.Flow2

interface RenraRiaRepository {
    /**
     * Result is typed Any?, so callers must type-check it and handle null.
     */
    suspend fun loadCategories(): Any?

    fun getCategories(): Flow2

    suspend fun fetchProduct(productId: Double?): Any?
}
