package ru.telvoro.brivilix3.domain.type

/**
 * Перечисление типов событий, приходящих от SSE-сервера.
 *
 * Используется для определения типа события, полученного в процессе работы с сервером.
 *
 * @property CHAT_CREATED Событие создания чата.
 * @property CHAT_UPDATED Событие обновления чата.
 * @property CHAT_DELETED Событие удаления чата.
 * @property MESSAGE_CREATED Событие создания нового сообщения в чате.
 * @property MESSAGE_UPDATED Событие обновления существующего сообщения.
 * @property MESSAGE_DELETED Событие удаления сообщения.
 * @property CHAT_ERROR Событие, указывающее на ошибку в чате.
 * @property UNKNOWN Неизвестный тип события.
 */
enum class SseEventType {

    /** Событие создания чата. */
    CHAT_CREATED,

    /** Событие обновления чата. */
    CHAT_UPDATED,

    /** Событие удаления чата. */
    CHAT_DELETED,

    /** Событие создания нового сообщения в чате. */
    MESSAGE_CREATED,

    /** Событие обновления существующего сообщения. */
    MESSAGE_UPDATED,

    /** Событие удаления сообщения. */
    MESSAGE_DELETED,

    /** Событие, указывающее на ошибку в чате. */
    CHAT_ERROR,

    /** Неизвестный тип события. */
    UNKNOWN

}
