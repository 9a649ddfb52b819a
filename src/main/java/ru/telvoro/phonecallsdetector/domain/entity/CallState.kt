package ru.telvoro.phonecallsdetector.domain.entity

/**
 * Состояние звонка.
 */
sealed class CallState {

    /**
     * Информация о звонке.
     *
     * @property phoneNumber Номер телефона
     * @property hasAnswered Был ли принят звонок
     */
    data class Call(
        val phoneNumber: String,
        val hasAnswered: Boolean? = null,
    )

    /** Нет инфо о звонке (состояние по умолчанию). */
    data object None : CallState()

    /**
     * Есть входящий звонок.
     *
     * @property call Информация о входящем звонке
     */
    data class Ringing(override val call: Call) : CallState()

    /** Звонок принят. */
    data class Offhooked(override val call: Call) : CallState()

    /** Звонок завершён. */
    data class Ended(override val call: Call) : CallState()

    /**
     * Нет активных звонков.
     *
     * @property call Информация о последнем звонке или null
     */
    data class Idle(override val call: Call?) : CallState()

    /**
     * Информация о звонке, к которому относится состояние.
     *
     * [None] - нет данных о текущем звонке,
     * [Ringing] - есть входящий звонок,
     * [Offhooked] - звонок принят,
     * [Ended] - звонок завершён,
     * [Idle] - нет активных звонков.
     */
    open val call: Call? = null

}
