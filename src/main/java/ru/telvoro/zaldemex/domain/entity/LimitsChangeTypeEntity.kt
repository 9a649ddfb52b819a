/*
 * Lists five kinds of limit change: two kinds of creation and three kinds of edit (reduce,
 * increase or full block).
 */
package ru.telvoro.zaldemex.domain.entity

enum class LimitsChangeTypeEntity {
    CREATE,
    CREATE_FULL_BLOCK,
    EDIT_WITH_REDUCE,
    EDIT_WITH_INCREASE,
    EDIT_WITH_FULL_BLOCK
}
