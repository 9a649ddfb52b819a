/*
 * A fixed set of four status values, with ordinals in declaration order.
 */
package ru.telvoro.taldaza.domain.entity

enum class StatusEntity {
    PROCESSING, ERROR,
    COMPLETED,
    REJECTED
}
