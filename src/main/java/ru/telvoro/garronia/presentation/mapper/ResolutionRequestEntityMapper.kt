package ru.telvoro.garronia.presentation.mapper

/**
 * Declares nothing, so this type alone gives callers no operations.
 */
interface ResolutionRequestEntityMapper
