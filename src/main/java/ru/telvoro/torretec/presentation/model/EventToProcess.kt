package ru.telvoro.torretec.presentation.model

/**
 * Енам для понимания к какому полю надо вернуть результат
 */
enum class EventToProcess(internal val int: Int) {
    /**
     * DEFAULT maps to -1, outside the 0..8 range of the other entries.
     */
    DEFAULT(-1),
    FULL(0),
    REGION(1),
    AREA(2),
    SETTLEMENT(3),
    STREET(4),
    HOUSE(5),
    BLOCK(6),
    FLAT(7),
    COMPANY(8);

    fun getInt(): Int = int
}
