/*
 * Maps a list of Dadata addresses to AddressEntity values in two passes. The first pass keeps only
 * entries that are non-empty and have text in both latitude and longitude. The second pass
 * converts each kept entry, keeping the input order.
 */
package app.carddelivery.map;

import app.util.CommonUtils2;

import app.connection.StringChecks;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.telvoro.businessmodel.dadata.Dadata;
import ru.telvoro.carddeliveryv2.domain.model.AddressEntity;
import ru.telvoro.core.mapper.CoreMapper;

public final class DadataAddressMapper implements CoreMapper {
    public final List mapAddresses(List from) {

        ArrayList list = CommonUtils2.newEmptyList("from", from);
        for (Object obj : from) {
            Dadata.Address it = (Dadata.Address) obj;
            // An entry that fails any of the three checks is dropped, so an empty input, or one
            // where every entry is rejected, yields an empty list.
            if (it.isNotEmpty() && StringChecks.hasText(it.getGeoLat()) && StringChecks.hasText(it.getGeoLon())) {
                list.add(obj);
            }
        }
        List list2 = new ArrayList(CollectionsKt.n(list));
        for (Object from2 : list) {
            Dadata.Address address = (Dadata.Address) from2;
            // The last constructor argument is true exactly when the address has a non-null
            // street.
            list2.add(new AddressEntity(address.getUnrestrictedValue(), address.getGeoLat(), address.getGeoLon(), address.getStreet() != null));
        }
        return list2;

    }

    @Override
    public Object map(Object from) {
        return mapAddresses((List) from);
    }
}
