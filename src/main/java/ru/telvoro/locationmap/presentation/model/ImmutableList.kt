package ru.telvoro.locationmap.presentation.model

/**
 * Create [ImmutableList]
 */
public fun <T> List<T>.asImmutableList(): ImmutableList<T> = ImmutableList(this)

/**
 * Create [ImmutableList]
 */
public fun <T> immutableListOf(): ImmutableList<T> = ImmutableList(emptyList())

/**
 * Create [ImmutableList]
 */
public fun <T> immutableListOf(vararg elements: T): ImmutableList<T> = ImmutableList(elements.asList())
