package ru.telvoro.personinfo.presentation.mapper.personinfov2

/**
 * No members; implementers need provide nothing to satisfy it.
 */
interface OccupationCardModelMapper
