/*
 * Converts restriction DTOs from the network layer into BraviTroRestriction domain objects,
 * copying four string fields across for each element in order.
 */
package app.bravitro.mapping2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction;
import ru.telvoro.zalvinix.data.network.dto.ZalviNixRestrictionDto;

public final class BraviTroRestrictionMapper {

    /** Maps restriction DTOs to domain restrictions; a null list yields an empty list. */
    public static List map(List list) {
        // The Kotlin list builder is sealed by build below, so the returned list is read-only.
        List listCreateListBuilder = CollectionsKt.createListBuilder();
        if (list != null) {
            for (ZalviNixRestrictionDto zalviNixRestrictionDto : (List<ZalviNixRestrictionDto>) list) {
                String type = zalviNixRestrictionDto.getType();
                String name = zalviNixRestrictionDto.getName();
                String documentType = zalviNixRestrictionDto.getDocumentType();
                String documentNumber = zalviNixRestrictionDto.getDocumentNumber();
                // The constructor takes the document number before the document type, the reverse
                // of the getter order above. Keep this order when editing.
                listCreateListBuilder.add(new BraviTroRestriction(type, name, documentNumber, documentType));
            }
        }
        return CollectionsKt.build(listCreateListBuilder);
    }
}
