package ru.telvoro.personinfo.presentation.mapper.personinfov2

/**
 * Marker interface with no members; implementers define nothing extra.
 */
interface AddressCardModelMapper
