/*
 * Defines list items that each show a single message, either runtime text with a color resource or
 * a fixed string resource, for the delegate adapter.
 */
package ru.telvoro.valnodexV2.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.resources7.StringIds
import app.resources8.ViennaColorIds
import ru.telvoro.compositeadapter.DelegateAdapter

sealed class SingleMessageModel : DelegateAdapter.ItemType {

    /**
     * The text is shown as given, and its color defaults to the tertiary text-and-icons color
     * unless the caller passes another resource.
     */
    data class DynamicMessageModel(
        val text: String,
        @ColorRes val textColorRes: Int = ViennaColorIds.vienna_text_and_icons_tertiary,
    ) : SingleMessageModel() {

        override fun toString() = "DynamicMessageModel(text=$text, textColorRes=$textColorRes)"
    }

    /**
     * Subclasses override text with their own default string resource and pass that same id to
     * this constructor.
     */
    sealed class StaticMessageModel(@StringRes open val text: Int) : SingleMessageModel() {

        data class NoContactsFoundByQueryModel(
            @StringRes override val text: Int = StringIds.valnodex_v2_no_contacts_by_query
        ) : StaticMessageModel(text) {

            override fun toString() = "NoContactsFoundByQueryModel(text=$text)"
        }
    }
}
