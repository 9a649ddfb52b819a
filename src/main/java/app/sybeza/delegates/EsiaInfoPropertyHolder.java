/*
 * Extends ConcurrentStringMap and declares one mutable delegated property, esiaInfoEntity of type
 * EsiaInfoEntity, whose KProperty is kept in $$delegatedProperties.
 */
package app.sybeza.delegates;

import app.info.Utils2;

import state.store.ConcurrentStringMap;

import kotlin.reflect.KProperty;

public final class EsiaInfoPropertyHolder extends ConcurrentStringMap {
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(EsiaInfoPropertyHolder.class, "esiaInfoEntity",
            "getEsiaInfoEntity()Lru/telvoro/sybeza/domain/entity/EsiaInfoEntity;", 0)};
}
