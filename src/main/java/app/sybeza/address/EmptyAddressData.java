/*
 * Supplies an AddressDataEntity with no addresses: both getters return null, and the match check
 * returns FALSE rather than null.
 */
package app.sybeza.address;

import ru.telvoro.sybeza.domain.entity.personaldata.AddressDataEntity;

public final class EmptyAddressData implements AddressDataEntity {
    @Override
    public final String getRegistrationAddress() {
        return null;
    }

    @Override
    public final String getResidenceAddress() {
        return null;
    }

    @Override
    public final Boolean isResidenceAddressMatchesRegistrationAddress() {
        return Boolean.FALSE;
    }
}
