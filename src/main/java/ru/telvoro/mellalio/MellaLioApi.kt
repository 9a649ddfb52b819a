package ru.telvoro.mellalio

/**
 * This is the module's entry point. Only isOfferAvailable is synchronous.
 */
interface MellaLioApi {

    /**
     * Получить данные для отображения BottomSheet
     */
    suspend fun fetchMellaLio(): Any?

    suspend fun submitBottomSheetShown(): Any?

    /**
     * Проверяет, должен ли быть показан BottomSheet сейчас.
     */
    fun isOfferAvailable(): Boolean
}
