package ru.telvoro.velvitia.presentation.mapper

/**
 * Declares an internal mapper type with no members, visible only inside this module.
 */
internal interface BeltaTixErrorMapper
