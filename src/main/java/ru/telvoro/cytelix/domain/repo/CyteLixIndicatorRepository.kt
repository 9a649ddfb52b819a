package ru.telvoro.cytelix.domain.repo

interface CyteLixIndicatorRepository {

    /**
     * A successful fetch may still carry null, which differs from a failed fetch.
     */
    suspend fun fetchIndicator(): Result<Int?>

}
