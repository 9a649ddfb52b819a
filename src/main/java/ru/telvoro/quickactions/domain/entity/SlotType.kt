package ru.telvoro.quickactions.domain.entity

import kotlinx.serialization.Serializable

/**
 * Справочник слот кода
 */
@Serializable
public enum class SlotType {
    //Место 3
    THIRD,
    //Место 4
    FOURTH
}
