package ru.telvoro.cardblockV2

interface AppActions {
    /**
     * Данный метод предназначен для отображения сообщения на экране в виде тоста
     *
     * @param msg текст сообщения
     */
    fun showMessage(msg: String)

    /**
     * completeTimeMillis is passed as a Double, so fractional milliseconds are kept.
     */
    fun sendPerformanceEvent(metricType: Long, completeTimeMillis: Double)

    fun clearProgress()

    fun closeScreen()

    fun goBack()
}
