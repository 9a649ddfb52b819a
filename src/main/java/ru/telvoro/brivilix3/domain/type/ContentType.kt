package ru.telvoro.brivilix3.domain.type

/**
 * Перечисление типов контента в чат-платформе.
 *
 * Используется для определения типа контента, который может быть частью сообщения или элемента интерфейса чата.
 */
enum class ContentType {

    /** Загрузчик контента. */
    LOADER,

    /** Заголовок. */
    HEADER,

    /** Текст. */
    TEXT,

    /** Файл. */
    FILE,

    /** Изображение. */
    IMAGE,

    /** Индикатор печати. */
    TYPING,

    /** Индикатор прогресса загрузки. */
    UPLOAD_PROGRESS,

    /** Диплинк. */
    DEEPLINK,

    /** Кнопки. */
    BUTTONS,

    /**
     * Declaration order fixes ordinals, so inserting an entry here shifts the ordinal of every
     * entry after it.
     */
    SELECTION_WIDGET,

    /** Предложение. */
    OFFER

}
