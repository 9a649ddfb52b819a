/*
 * Holds a top-level month-count constant, 12, in JVM class MilesEntityKt.
 */
@file:JvmName("MilesEntityKt")

package ru.telvoro.melrinex.domain.entity

const val MAX_NUMBER_OF_MONTHS = 12
