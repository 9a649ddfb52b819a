/*
 * Holds one shared l_2 value, created once during class initialisation and read through the static
 * field.
 */
package app.loanschedule.filters;

import app.compose.screens7.ScreenComposables;

import app.cache.state.l_2;

public abstract class LoanScheduleHolder {

    public static final l_2 scheduleConfig;

    static {
        // Последний аргумент - ключ composable-лямбды
        scheduleConfig = new l_2(new ScreenComposables(19), false, -1273065293);
    }
}
