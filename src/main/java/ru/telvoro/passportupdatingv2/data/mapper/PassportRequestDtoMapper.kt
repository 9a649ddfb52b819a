/*
 * Marker interface with no members; implementations add nothing to its contract.
 */
package ru.telvoro.passportupdatingv2.data.mapper

interface PassportRequestDtoMapper
