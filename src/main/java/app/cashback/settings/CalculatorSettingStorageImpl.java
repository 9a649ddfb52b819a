/*
 * Gives each instance its own ConcurrentStringMap, while one static array holds the reflective
 * reference to the cache property.
 */
package app.cashback.settings;

import app.info.Utils2;

import state.store.ConcurrentStringMap;

import kotlin.reflect.KProperty;

import ru.telvoro.zallelix.data.storage.CalculatorSettingStorage;

public final class CalculatorSettingStorageImpl implements CalculatorSettingStorage {

    /**
     * The array has one entry, built from this class, the name cache and a getter signature that
     * returns CalculatorSettingEntity.
     */
    public static final KProperty[] delegatedProperties = {Utils2.propertyReference(CalculatorSettingStorageImpl.class, "cache",
            "getCache()Lru/telvoro/zallelix/domain/entity/CalculatorSettingEntity;", 0)};

    public final ConcurrentStringMap cacheHolder;

    public CalculatorSettingStorageImpl() {
        cacheHolder = new ConcurrentStringMap();
    }
}
