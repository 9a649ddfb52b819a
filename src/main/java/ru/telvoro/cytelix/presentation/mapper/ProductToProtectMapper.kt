/*
 * Declares a marker type with no members, so it adds no behaviour of its own.
 */
package ru.telvoro.cytelix.presentation.mapper

interface ProductToProtectMapper
