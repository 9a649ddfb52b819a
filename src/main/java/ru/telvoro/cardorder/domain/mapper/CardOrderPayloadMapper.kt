/*
 * Declares a card order payload mapper type that has no members.
 */
package ru.telvoro.cardorder.domain.mapper

interface CardOrderPayloadMapper {
}
