package ru.telvoro.cytelix.domain.repo

interface CyteLixIndicatorRepository {

    /**
     * Whether there is an active notification; a failed fetch throws.
     */
    suspend fun fetchIndicator(): Boolean

}
