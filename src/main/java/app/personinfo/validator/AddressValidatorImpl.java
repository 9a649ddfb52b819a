/*
 * Decides whether an address names both a place and a building. It checks the locality fields
 * region, area, city and settlement in that order, then house, block and flat, with text presence
 * judged by StringUtils.hasText.
 */
package app.personinfo.validator;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.connection.StringUtils;

import ru.telvoro.businessmodel.dadata.Dadata;
import ru.telvoro.personinfo.presentation.validator.AddressValidator;

public final class AddressValidatorImpl implements AddressValidator {
    // Complete when at least one locality part and at least one building part are present.
    @Override
    public final boolean isAddressComplete(Dadata.Address address) {
        // A missing address is never complete.
        if (address == null) {
            return false;
        }
        List localityParts = CollectionsKt.listOf((Object[]) new String[]{address.getRegion(), address.getArea(), address.getCity(), address.getSettlement()});
        List buildingParts = CollectionsKt.listOf((Object[]) new String[]{address.getHouse(), address.getBlock(), address.getFlat()});
        if (localityParts == null || !localityParts.isEmpty()) {
            Iterator localityIterator = localityParts.iterator();
            while (localityIterator.hasNext()) {
                // The first locality field with text settles the answer by the building fields
                // alone, so later locality fields are never read. Example: city has text, house
                // and block lack it, flat has it, giving true; with no building text the result is
                // false.
                if (StringUtils.hasText((String) localityIterator.next())) {
                    if (buildingParts != null && buildingParts.isEmpty()) {
                        return false;
                    }
                    Iterator buildingIterator = buildingParts.iterator();
                    while (buildingIterator.hasNext()) {
                        if (StringUtils.hasText((String) buildingIterator.next())) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        // Reached only when no locality field has text.
        return false;
    }
}
