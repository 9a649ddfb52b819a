package ru.telvoro.tortezo.domain.repo

/**
 * Repository to receive address options from the Dadata service
 */
interface DadataRepository {

    /**
     * Search for the addresses
     *
     * @param query address string
     *
     * @return [Result.success] containing the list of available addresses
     */
    suspend fun searchAddress(query: String): Result<List<String>>

    /**
     * Fetch the cached address history
     *
     * @return [Result.success] containing a list of available addresses
     */
    suspend fun fetchAddressHistory(): Result<List<String>>
}
