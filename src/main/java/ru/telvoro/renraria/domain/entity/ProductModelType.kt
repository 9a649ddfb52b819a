/*
 * Enumerates the two type values that a simple product item can carry.
 */
package ru.telvoro.renraria.domain.entity

enum class ProductModelType {

    BASIC_FULL,

    BASIC_HALF_IF_POSSIBLE,

}
