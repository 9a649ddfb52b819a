/*
 * Checks whether the status value taken from a card response equals an expected CardSwValue.
 */
package app.card.parse;

import org.slf4j.Logger;

import app.expression.model.CardSwValue;

import logging.LogFactory;

import logging.nop.SilentLogger;

public abstract class SwValidator {

    public static final Logger log;

    static {
        // результат фабрики не используется, логгер — пустая реализация
        int initState = LogFactory.initState;
        LogFactory.getLogger(SwValidator.class.getName());
        log = SilentLogger.INSTANCE;
    }

    public static boolean matchesSw(byte[] data, CardSwValue expected) {
        CardSwValue actual = CardSwValue.getSW(data);
        // The comparison is by reference. A null from getSW, or a null expected value, always
        // gives false.
        return actual != null && actual == expected;
    }

}
