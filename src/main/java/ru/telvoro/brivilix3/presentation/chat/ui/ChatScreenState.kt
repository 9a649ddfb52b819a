package ru.telvoro.brivilix3.presentation.chat.ui

/**
 * Состояние экрана чата.
 */
internal enum class ChatScreenState {
    /** Показан индикатор загрузки. */
    LOADING,
    /** Показано пустое состояние (нет сообщений). */
    EMPTY,
    /** Показано состояние ошибки. */
    ERROR,
    /** Переход к поиску. */
    SEARCH_REDIRECT,
    /** Отображается лента сообщений. */
    CONTENT
}
