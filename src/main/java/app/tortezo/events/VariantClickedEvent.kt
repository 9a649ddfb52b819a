/*
 * Internal address-choice event for a picked dropdown variant.
 */
package app.tortezo.events

import ru.telvoro.tortezo.presentation.event.ChooseAddressEvent
import ru.telvoro.tortezo.presentation.model.DropdownVariantModel

internal class VariantClickedEvent(val variant: DropdownVariantModel) : ChooseAddressEvent {
    /**
     * Equality and hashCode delegate to DropdownVariantModel's own equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VariantClickedEvent) return false

        if (variant != other.variant) return false

        return true
    }

    override fun hashCode(): Int {
        return variant.hashCode()
    }

    /**
     * Logged as OnVariantClicked(variant=...), using the variant's own toString.
     */
    override fun toString(): String {
        return "OnVariantClicked(variant=$variant)"
    }

}
