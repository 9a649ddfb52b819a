package com.dorrarex.whocalls.impl;

/**
 * Event paired with a call when delivery is delayed through a scheduler.
 */
enum NotificationEvent {

    /**
     * Ringing notification has been removed.
     */
    RingingRemoved,

    /**
     * Missed call notification has been shown.
     */
    Missed
}
