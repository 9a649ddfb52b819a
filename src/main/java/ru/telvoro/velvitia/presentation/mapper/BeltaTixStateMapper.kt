package ru.telvoro.velvitia.presentation.mapper

/**
 * Declares no members, so implementations owe nothing through this interface.
 */
internal interface BeltaTixStateMapper
