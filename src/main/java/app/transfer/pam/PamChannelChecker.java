/*
 * Reports whether any Pam entity in a collection belongs to the SBER channel. It scans the
 * entities in order and stops at the first whose channel id equals Channel.SBER's id.
 */
package app.transfer.pam;

import java.util.Iterator;

import ru.telvoro.valnodexV2.domain.entity.Channel;
import ru.telvoro.valnodexV2.domain.entity.Pam;

public abstract class PamChannelChecker {
    public static boolean hasSberChannel(Pam.PamEntities domainModel) {
        Object element = null;
        Iterator<Pam.PamEntity> iterator = domainModel.getEntities().iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            Pam.PamEntity it = (Pam.PamEntity)next;
            if (it.getChannelEntity().getId().getValue() == Channel.SBER.getId()) {
                element = next;
                break;
            }
        }

        // An empty entity list, or no match, leaves element null and gives false.
        return element != null;
    }
}
