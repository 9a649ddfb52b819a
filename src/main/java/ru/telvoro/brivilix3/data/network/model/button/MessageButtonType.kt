/*
 * Kinds of button, each keyed by an integer id, with lookup by that id.
 */
package ru.telvoro.brivilix3.data.network.model.button

enum class MessageButtonType(val type: Int) {
    TEXT(0),
    DEEPLINK(1);

    companion object {
        /**
         * Any id not listed, such as 5, falls back to TEXT instead of failing.
         */
        fun getById(id: Int): MessageButtonType {
            return MessageButtonType.entries.firstOrNull { it.type == id }
                ?: TEXT
        }
    }
}
