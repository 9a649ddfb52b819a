/*
 * Kinds a display entry can take, serialized by constant name, such as AMOUNT.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

enum class BraviTroOperationInitTitleType {
    TEXT,
    TEXT_WITH_IMAGE,
    AMOUNT,
    HINT,
}
