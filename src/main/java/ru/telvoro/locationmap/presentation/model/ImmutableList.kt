package ru.telvoro.locationmap.presentation.model

import collections.StableList

/**
 * The map's read-only list: the project's [StableList] under the name this package uses.
 */
public typealias ImmutableList<T> = StableList<T>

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
