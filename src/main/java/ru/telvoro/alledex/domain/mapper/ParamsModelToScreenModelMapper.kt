/*
 * Marker interface with no members; it declares no mapping operation.
 */
package ru.telvoro.alledex.domain.mapper

interface ParamsModelToScreenModelMapper
