package ru.telvoro.brivilix3.domain.type

/**
 * Перечисление типов элементов чата.
 *
 * Используется для различия типов сообщений и типа создателя в чате.
 */
enum class ChatItemType(val label : String) {

    /** Файлы и сообщения, относящиеся к сервису "Доставка". */
    DELIVERY("delivery"),

    /** Исходящие сообщения. */
    OUTBOUND("outbound"),

    /** Сообщения, относящиеся к премиум-менеджеру. */
    PREMIUM("premium"),

    /** Сообщения, относящиеся к поддержке. */
    SUPPORT("support")

}
