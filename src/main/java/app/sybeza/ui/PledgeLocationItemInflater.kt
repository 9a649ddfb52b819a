/*
 * Names the inflate function type and sets the generated binding's inflate as the inflater for
 * pledge-location list items.
 */
package app.sybeza.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.sybeza.databinding.SybezaItemPledgeLocationsBinding

typealias PledgeLocationItemInflater = (LayoutInflater, ViewGroup?, Boolean) -> SybezaItemPledgeLocationsBinding

internal val PLEDGE_LOCATION_ITEM: PledgeLocationItemInflater = SybezaItemPledgeLocationsBinding::inflate
