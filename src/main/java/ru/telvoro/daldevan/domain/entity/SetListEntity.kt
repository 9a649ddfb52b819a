/*
 * Wraps a list of SetOrderEntity items that defaults to empty when omitted.
 */
package ru.telvoro.daldevan.domain.entity

data class SetListEntity(val list: List<SetOrderEntity> = emptyList())
