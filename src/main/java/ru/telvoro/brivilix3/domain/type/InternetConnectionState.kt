package ru.telvoro.brivilix3.domain.type

/**
 * Перечисление возможных состояний сетевого подключения устройства.
 */
enum class InternetConnectionState {

    /** Соединение отсутствует. */
    NOT_CONNECTED,

    /** Соединение установлено. */
    CONNECTED,

    /** Произошел разрыв соединения. */
    CONNECTION_LOST,

    /** Соединение установлено после повторного подключения. */
    CONNECTION_RESTORED

}
