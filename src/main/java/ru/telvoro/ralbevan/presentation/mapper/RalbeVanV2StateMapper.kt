/*
 * Declares an internal state mapper interface that has no members.
 */
package ru.telvoro.ralbevan.presentation.mapper

internal interface RalbeVanV2StateMapper {
}
