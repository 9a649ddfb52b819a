/*
 * Declares suspending address storage with fetch by id, save and delete, plus a cache that can be
 * read, refilled and cleared.
 */
package ru.telvoro.addressv2.domain.repo

interface AddressRepository {


    suspend fun fetchAddressById(addressId: String): Any?

    suspend fun getAddresses(): Any?

    suspend fun saveAddress(address: String)


    suspend fun deleteAddress(addressId: String)

    suspend fun getCachedAddresses(): Any?

    suspend fun saveAddresses(addresses: List<*>)

    suspend fun clearCache()

}
