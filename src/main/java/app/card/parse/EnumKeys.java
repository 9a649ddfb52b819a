/*
 * Finds the enum constant implementing IKeyEnum that has a given integer key, by scanning the
 * constants of the given enum class one by one.
 */
package app.card.parse;

import org.slf4j.Logger;

import org.slf4j.LoggerFactory;

import logging.nop.SilentLogger;

import ru.telvoro.nfc.model.enums.IKeyEnum;

public abstract class EnumKeys {
    public static final Logger log;

    static {
        // результат фабрики не используется, логгер — пустая реализация
        LoggerFactory.getLogger(EnumKeys.class.getName());
        log = SilentLogger.INSTANCE;
    }

    /**
     * Возвращает поле перечисления по ключу
     */
    public static IKeyEnum getEnumByKey(Class items, int key) {
        // Returns the first constant in declaration order whose key matches, so duplicate keys
        // resolve to the earlier constant. getEnumConstants returns null for a class that is not
        // an enum, and the loop then throws.
        for (IKeyEnum enumVal : (IKeyEnum[]) items.getEnumConstants()) {
            if (enumVal.getKey() == key)
                return enumVal;
        }
        // A key with no matching constant gives null, so callers must handle null.
        return null;
    }
}
