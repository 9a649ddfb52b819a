package ru.telvoro.businessmodel.card

enum class CardNotificationStrategy {
    /**
     * Отправлять только пуш.
     */
    PUSH,

    /**
     * Отправлять пуш и СМС.
     */
    PUSH_SMS,

    /**
     * Отправлять только СМС.
     */
    SMS,

    /**
     * Не посылать ничего.
     */
    NOTHING;
}
