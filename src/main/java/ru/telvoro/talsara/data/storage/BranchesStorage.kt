package ru.telvoro.talsara.data.storage

import ru.telvoro.talsara.domain.entity.BranchModelEntity

/**
 * Хранилище кеша списка отделений.
 */
internal interface BranchesStorage {

    /**
     * Сохранить список отделений в хранилище.
     */
    fun saveBranches(branches: List<BranchModelEntity>): Unit?

    /**
     * Получить список отделений из кеша.
     */
    fun getBranches(): List<BranchModelEntity>
}
