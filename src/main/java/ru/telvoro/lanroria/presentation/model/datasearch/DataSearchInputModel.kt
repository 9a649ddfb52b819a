/*
 * Describes a suggestion-search request: a title string resource, a starting query, the search
 * kind, optional address, country and organization filters, and callbacks that receive the chosen
 * DataSearch or the cancellation.
 */
package ru.telvoro.lanroria.presentation.model.datasearch

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import ru.telvoro.lanroria.domain.entity.FullFormEntity

@Parcelize
data class DataSearchInputModel(
    @StringRes val title: Int,
    val initialQuery: String = "",
    val searchType: DataSearchType,
    val addressType: FullFormEntity.Person.Address.AddressTypeEnum? = null,
    val excludeCountryCodes: List<String>? = null,
    val organizationType: OrganizationType? = null,
    val callback: OnSuggestClickListener,
    val callbackCancelled: OnSuggestCancelledListener? = null
) : Parcelable {

    enum class OrganizationType {
        INDIVIDUAL,
        COMPANY
    }

    enum class DataSearchType {
        INN,
        COMPANY_NAME,
        FIO,
        ISSUE_CODE,
        ISSUE_BY,
        ADDRESS,
        COUNTRY
    }

    /**
     * Subclasses supply the click behaviour; because nothing is written to the Parcel, any fields
     * a subclass holds are not carried through parcelling.
     */
    abstract class OnSuggestClickListener : Parcelable {
        override fun describeContents(): Int = 0

        // Listeners carry no state of their own
        override fun writeToParcel(dest: Parcel, flags: Int) {
        }

        /**
         * Receives the picked suggestion wrapped in DataSearch.
         */
        abstract fun onSuggestClicked(dataSearch: DataSearch)
    }

    abstract class OnSuggestCancelledListener : Parcelable {
        override fun describeContents(): Int = 0

        // Listeners carry no state of their own
        override fun writeToParcel(dest: Parcel, flags: Int) {
        }

        /**
         * Signals that the search closed without a pick; this listener is optional and defaults to
         * null.
         */
        abstract fun onCancelled()
    }
}
