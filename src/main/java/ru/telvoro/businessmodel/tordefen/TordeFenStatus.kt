package ru.telvoro.businessmodel.tordefen

/**
 * Статусы СБ
 */
enum class TordeFenStatus {
    /**
     * Работает
     */
    WORKING,

    /**
     * Никогда не подключался
     */
    NEVER_CONNECTED,

    /**
     * Настройка в процессе
     */
    SETUP_IS_IN_PROGRESS,

    /**
     * Подключился, но настройка не завершена
     */
    SETUP_NOT_COMPLETED,

    /**
     * Работал, но прекратил
     */
    WAS_WORKING_BUT_STOPPED,

    /**
     * Выключен
     */
    DEACTIVATED,

    /**
     * Выключен, но может включиться
     */
    DEACTIVATED_BUT_MAY_WORK,

    /**
     * Недоступен
     */
    NOT_AVAILABLE,
}
