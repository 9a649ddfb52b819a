/*
 * Builds, at class load, a table indexed by taxpayer-country ordinal that gives the Russian
 * Federation case 1 and the Russian Federation with another country case 2; every other ordinal
 * stays 0, as does a constant that is missing at run time.
 */
package app.account;

import ru.telvoro.lanroria.domain.entity.FullFormEntity;

public abstract class TaxpayerCountryMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum.values().length];
        try {
            mapping[FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION_AND_ANOTHER_COUNTRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
