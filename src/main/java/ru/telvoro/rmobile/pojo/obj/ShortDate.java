/*
 * Date subclass that adds no state; the no-arg constructor takes the current time, and the other
 * takes milliseconds since the epoch.
 */
package ru.telvoro.rmobile.pojo.obj;

import java.util.Date;

/**
 * Дата короткого формата
 */
public class ShortDate extends Date {
    public ShortDate() {
    }

    public ShortDate(long l) {
        super(l);
    }
}
