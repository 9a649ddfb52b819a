package com.dorrarex.whocalls.impl;

/**
 * One constant per table name, six in all.
 */
public enum Tables {
    Contact,

    Settings,

    Categories,

    BlackPool,

    SpamFeedback,

    MessengerCallLog
}
