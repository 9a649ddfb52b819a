/*
 * Lists the chat tabs, each paired with a fixed index from 0 to 2.
 */
package ru.telvoro.brivilix3.domain.type

enum class ChatActiveTab(val index: Int) {
    SUPPORT(0),
    PREMIUM(1),
    FOR_YOU(2)
}
