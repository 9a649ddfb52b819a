/*
 * Returns address suggestions for a query string as an RxJava Single.
 */
package ru.telvoro.synonia

import io.reactivex.Single
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity

interface DadataActions {
    fun suggestAddress(query: String): Single<List<AddressSuggestionEntity>>
}
