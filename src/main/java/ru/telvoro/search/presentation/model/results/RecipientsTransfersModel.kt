/*
 * Search results for a recipients and transfers category take one of two shapes: a list of loaded
 * contacts, or a notice that contacts cannot be read without permission. Both are
 * RecipientsTransfersModel results, but only the contacts list is also a ResultByCategoryModel and
 * Parcelable.
 */
package ru.telvoro.search.presentation.model.results

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryItemModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.model.results.base.ResultModel

interface RecipientsTransfersModel : ResultModel {

    @Parcelize
    data class LoadContactsSuccess(
        override val categoryName: String,
        override val countSearchResults: Int,
        override val titleAllScreen: String,
        override val isShowAllButton: Boolean,
        override val maxDisplayCount: Int,
        override val title: String,
        override val items: List<ItemModel>,
    ) : RecipientsTransfersModel, ResultByCategoryModel, Parcelable {

        /**
         * Each contact row supplies the id required by ResultByCategoryItemModel and keeps the
         * initials, name and phone number as separate fields.
         */
        @Parcelize
        data class ItemModel(
            override val id: String,
            val initials: String,
            val name: String,
            val phoneNumber: PhoneNumber,
        ) : Parcelable, ResultByCategoryItemModel

    }

    /**
     * countSearchResults defaults to 0. This class is neither Parcelable nor a
     * ResultByCategoryModel, so its own maxDisplayCount overrides nothing.
     */
    data class NoReadContactsPermission(
        override val categoryName: String,
        override val countSearchResults: Int = 0,
        override val title: String,
        val description: String,
        val permissionDescription: String,
        val maxDisplayCount: Int,
    ) : RecipientsTransfersModel

}
