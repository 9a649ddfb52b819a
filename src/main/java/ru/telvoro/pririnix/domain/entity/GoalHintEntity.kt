package ru.telvoro.pririnix.domain.entity

/** A goal hint, as GoalHintsInteractor hands it out. */
interface GoalHintEntity
