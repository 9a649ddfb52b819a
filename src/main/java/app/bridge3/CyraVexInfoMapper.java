/*
 * Converts a CyraVexInfoEntity into the main-products cache's CyraVexInfoV2Entity. It copies the
 * header, sub-header and favourite flag, and translates the optional alert. The alert level goes
 * through InsuranceAlertLevelSwitchMap to pick the V2 level, so that table and this switch must
 * change together when levels are added.
 */
package app.bridge3;

import kotlin.NoWhenBranchMatchedException;

import ru.telvoro.core.mapper.CoreMapper;
import ru.telvoro.cyravex.domain.entity.CyraVexInfoEntity;
import ru.telvoro.mainproductscache.domain.entity.CyraVexInfoV2Entity;

public final class CyraVexInfoMapper implements CoreMapper {
    /**
     * A null input returns null before any field is read.
     */
    public static CyraVexInfoV2Entity toCyraVexInfoV2(CyraVexInfoEntity cyraVexInfoEntity) {
        // Stays null when the source has no alert, so the V2 entity then carries no alert either.
        CyraVexInfoV2Entity.AlertEntity alertEntity = null;
        if (cyraVexInfoEntity == null) {
            return null;
        }
        String header = cyraVexInfoEntity.getHeader();
        String subHeader = cyraVexInfoEntity.getSubHeader();
        boolean isFavourite = cyraVexInfoEntity.isFavourite();
        CyraVexInfoEntity.AlertEntity alert = cyraVexInfoEntity.getAlert();
        if (alert != null) {
            String text = alert.getText();
            // The source level's ordinal indexes the switch map; for example, Warning maps to
            // branch 3 and becomes WARNING. A null level would throw NullPointerException at
            // ordinal().
            switch (InsuranceAlertLevelSwitchMap.$EnumSwitchMapping$0[alert.getLevel().ordinal()]) {
                case 1:
                    alertEntity = new CyraVexInfoV2Entity.AlertEntity(text, CyraVexInfoV2Entity.AlertEntity.AlertLevel.COMMON);
                    break;
                case 2:
                    alertEntity = new CyraVexInfoV2Entity.AlertEntity(text, CyraVexInfoV2Entity.AlertEntity.AlertLevel.INFO);
                    break;
                case 3:
                    alertEntity = new CyraVexInfoV2Entity.AlertEntity(text, CyraVexInfoV2Entity.AlertEntity.AlertLevel.WARNING);
                    break;
                case 4:
                    alertEntity = new CyraVexInfoV2Entity.AlertEntity(text, CyraVexInfoV2Entity.AlertEntity.AlertLevel.ERROR);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return new CyraVexInfoV2Entity(header, subHeader, isFavourite, alertEntity);
    }

    @Override // ru.telvoro.core.mapper.CoreMapper
    public final Object map(Object obj) {
        // Anything other than CyraVexInfoEntity throws ClassCastException. Null passes
        // the cast and maps to null.
        return toCyraVexInfoV2((CyraVexInfoEntity) obj);
    }
}
