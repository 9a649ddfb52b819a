/*
 * Declares a store contract with empty intent and state types and no labels.
 */
package ru.telvoro.brivilix3.presentation.chats.store

import com.arkivanov.mvikotlin.core.store.Store

interface ChatsSessionStore :
    Store<ChatsSessionStore.Intent, ChatsSessionStore.State, Nothing> {

    class Intent

    class State
}
