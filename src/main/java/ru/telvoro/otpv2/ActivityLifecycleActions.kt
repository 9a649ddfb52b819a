package ru.telvoro.otpv2

import animation.SaverRestorer

/**
 * События жизненного цикла Activity для модуля otpv2.
 */
public interface ActivityLifecycleActions {
    /** Поток, уведомляющий о возобновлении Activity. */
    public val resumeEvents: SaverRestorer
    /** Поток, уведомляющий о постановке Activity на паузу. */
    public val pauseEvents: SaverRestorer
}
