package ru.telvoro.pririnix.domain.entity

/** A goal, as GoalsListInteractor and GoalRepository hand it out. */
interface GoalEntity
