/*
 * Pairs a numeric status id with a name; both fields are mutable.
 */
package ru.telvoro.garlavex.domain.entity

data class StatusEntity(
    var id: Int,
    var name: String
)
