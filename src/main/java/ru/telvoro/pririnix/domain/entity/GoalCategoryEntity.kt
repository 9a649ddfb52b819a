package ru.telvoro.pririnix.domain.entity

/** A goal category, as GoalCategoriesInteractor hands it out. */
interface GoalCategoryEntity
