package ru.telvoro.miredor.presentation.mapper

/**
 * Declares no members, so it serves only as a type.
 */
internal interface MireDorMapper
