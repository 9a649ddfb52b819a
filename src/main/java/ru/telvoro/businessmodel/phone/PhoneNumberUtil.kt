package ru.telvoro.businessmodel.phone

import android.app.Application

interface PhoneNumberUtil {

    /**
     * Проверяет регион по введеному номеру.
     */
    fun getRegionForPhoneNumber(phoneNumber: PhoneNumber): String?

    /**
     * Форматирует номер телефона в соответствии с региональными требованиями.
     * Возвращает позицию курсора. Может быть полезно для форматирования номера, который еще не завершен.
     * @param phone Номер телефона для форматирования.
     * @param cursor Позиция курсора во введенном номере.
     */
    fun formatPartialNumber(phone: String, cursor: Int): Pair<String, Int>

    /**
     * Форматирует номер телефона в соотвествии с региональными требованиями
     */
    fun formatNumber(phoneNumber: String): String?

    /**
     * Возвращает набор регионов, подходящих для введенного значения.
     */
    fun getRegionsForInput(input: String): Set<String>

    fun getMaxMobileNumberLength(region: String): Int

    /**
     * Every call is forwarded to the current instance, so callers can use PhoneNumberUtil itself
     * as the implementation.
     */
    companion object Default : PhoneNumberUtil {
        private var _instance: PhoneNumberUtil? = null

        fun init(application: Application) {
            // An instance set earlier through setInstance is kept, and repeated calls do nothing.
            if (_instance == null) {
                setInstance(GooglePhoneNumberUtil(application))
            }
        }

        /**
         * Passing null clears the instance; calls then fail until init or setInstance runs again.
         */
        fun setInstance(instance: PhoneNumberUtil?) {
            this._instance = instance
        }

        private fun getInstance(): PhoneNumberUtil =
            _instance ?: error("Make sure PhoneNumberUtil.init is called on application start or before test.")

        override fun getRegionForPhoneNumber(phoneNumber: PhoneNumber): String? =
            getInstance().getRegionForPhoneNumber(phoneNumber)

        override fun formatPartialNumber(phone: String, cursor: Int): Pair<String, Int> =
            getInstance().formatPartialNumber(phone, cursor)

        override fun formatNumber(phoneNumber: String): String? =
            getInstance().formatNumber(phoneNumber)

        override fun getRegionsForInput(input: String): Set<String> =
            getInstance().getRegionsForInput(input)

        override fun getMaxMobileNumberLength(region: String): Int =
            getInstance().getMaxMobileNumberLength(region)
    }
}
