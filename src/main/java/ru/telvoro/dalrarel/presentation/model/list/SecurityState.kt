/*
 * Tracks how securities are fetched, either all in one request (All) or page by page (Paging).
 * Within Paging, only the Loaded case of FirstPage holds data. Every NextPage state holds a
 * securities response, so a list is on hand while a further page loads or after it fails.
 * AllLoaded ends the paging.
 */
package ru.telvoro.dalrarel.presentation.model.list

import ru.telvoro.dalrarel.domain.entity.security.QuotesResponseWithMessagesV2

sealed class SecurityState {
    sealed class All : SecurityState() {
        object Loading : All()
        data class Loaded(val securities: QuotesResponseWithMessagesV2) : All()
        object Error : All()
        object Empty : All()
    }

    sealed class Paging : SecurityState() {
        sealed class FirstPage : Paging() {
            object Loading : FirstPage()
            data class Loaded(val securities: QuotesResponseWithMessagesV2) : FirstPage()
            object Error : FirstPage()
            object Empty : FirstPage()
        }

        sealed class NextPage : Paging() {
            /**
             * Declared abstract so callers can read securities from any NextPage without matching
             * the exact case.
             */
            abstract val securities: QuotesResponseWithMessagesV2

            data class Loading(override val securities: QuotesResponseWithMessagesV2) : NextPage()
            data class Loaded(override val securities: QuotesResponseWithMessagesV2) : NextPage()
            data class Error(override val securities: QuotesResponseWithMessagesV2) : NextPage()
        }

        data class AllLoaded(val securities: QuotesResponseWithMessagesV2) : Paging()
    }

    /**
     * Prints only the class name for objects; data subclasses keep their generated toString.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }
}
