/*
 * Reports whether a state has both month and year chosen; either one null yields false.
 */
@file:JvmName("DateSelectionStateKt")

package ru.telvoro.sybeza.presentation.model.dateselection

fun DateSelectionState.isFinallyFilled() = selectedMonth != null && selectedYear != null
