/*
 * Gives typed access to registration values stored in a ConcurrentStringMap. The properties array
 * names four properties. Each getter turns one of them into a string key with
 * BundleFactory.propertyKey, looks that key up with get and casts the result, so the array order
 * decides which key each getter reads.
 */
package app.melvolio.registration;

import app.bundle.BundleFactory;

import app.info.Utils2;

import app.util.CommonUtils2;

import java.util.NoSuchElementException;

import kotlin.reflect.KProperty;

import ru.telvoro.belbevik.domain.entity.CardInfoEntity;
import ru.telvoro.belbevik.domain.entity.ClientEntity;

import state.store.ConcurrentStringMap;

public final class RegistrationParams extends ConcurrentStringMap {

    public static final KProperty[] properties = {
        Utils2.mutableProperty(RegistrationParams.class, "clientInfo", "getClientInfo()Lru/telvoro/belbevik/domain/entity/ClientEntity;", 0),
        Utils2.mutableProperty(RegistrationParams.class, "cardInfo", "getCardInfo()Lru/telvoro/belbevik/domain/entity/CardInfoEntity;", 0),
        Utils2.mutableProperty(RegistrationParams.class, "agreementText", "getAgreementText()Ljava/lang/String;", 0),
        Utils2.mutableProperty(RegistrationParams.class, "recipientCnum", "getRecipientCnum()Ljava/lang/Integer;", 0)
    };

    /**
     * Reads properties[1], cardInfo. A null from get throws NoSuchElementException naming the key,
     * and a stored value of another type throws ClassCastException at the cast.
     */
    public final CardInfoEntity getCardInfo2() {
        String str = BundleFactory.propertyKey(this, properties[1]);
        Object entityMaybe = get(str);
        if (entityMaybe == null) {
            throw new NoSuchElementException(CommonUtils2.concatThree("Key ", str, " is missing in the map."));
        }
        return (CardInfoEntity) entityMaybe;
    }

    /**
     * Takes the same path with properties[0], clientInfo, and returns a ClientEntity.
     */
    public final ClientEntity getClientInfo2() {
        String str = BundleFactory.propertyKey(this, properties[0]);
        Object entityMaybe = get(str);
        if (entityMaybe == null) {
            throw new NoSuchElementException(CommonUtils2.concatThree("Key ", str, " is missing in the map."));
        }
        return (ClientEntity) entityMaybe;
    }
}
