/*
 * Maps integer history message codes to enum values; unknown codes, such as 5, become STANDARD.
 */
package ru.telvoro.brivilix3.data.network.model.history

enum class HistoryMessageType(val type: Int) {
    SYSTEM(0),
    STANDARD(1),
    BOT(2);

    companion object {
        fun getById(id: Int): HistoryMessageType {
            return entries.firstOrNull { it.type == id } ?: STANDARD
        }
    }
}
