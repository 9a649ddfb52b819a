/*
 * Lists the kinds of algorithmic order; LIMIT_TIME is its only constant.
 */
package ru.telvoro.brinenor.domain.entity

enum class AlgoOrderType {
    LIMIT_TIME
}
