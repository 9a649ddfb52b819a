/*
 * Maps string keys to actions, and get returns the first entry whose value equals the input, or
 * null.
 */
package ru.telvoro.carddetailsv2.presentation.model

enum class Action(val value: String?) {
    OPEN_REQUISITES("open_requisites"), UNBLOCK("unblock");

    companion object {

        /**
         * Matching is exact, so get("unblock") gives UNBLOCK while get("UNBLOCK") and get(null)
         * give null.
         */
        fun get(value: String?): Action? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
