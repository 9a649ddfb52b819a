/*
 * Makes a card with its optional display model parcelable: writing stores only the card, and
 * reading maps the card back into a component model through one mapper shared in the companion.
 */
package ru.telvoro.search.presentation.model.results.carddetails

import android.os.Parcel
import android.os.Parcelable
import app.cardcomponent.CardComponentModel
import app.card.mapping2.CardListItemMapper
import app.tls.compat.TlsCompatHelper
import ru.telvoro.businessmodel.card.Card

data class CardDataModel(
    val cardComponentModel: CardComponentModel?,
    val card: Card
) : Parcelable {

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardDataModel> {

        val mapper = CardListItemMapper(TlsCompatHelper(28))

        override fun createFromParcel(parcel: Parcel): CardDataModel? {
            // A parcel holding no card yields null instead of a model.
            val card = parcel.readParcelable<Card>(Card::class.java.classLoader) ?: return null
            // Only the card is parcelled; the component model is rebuilt from it
            return CardDataModel(
                cardComponentModel = mapper.toCardListItem(card, "", null),
                card = card
            )
        }

        override fun newArray(size: Int): Array<CardDataModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any cardComponentModel set beforehand is not written, so a restored instance holds the
        // mapper's output instead.
        parcel.writeParcelable(card, flags)
    }
}
