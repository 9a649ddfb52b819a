/*
 * Names two settings items; the constants carry no fields or behaviour.
 */
package app.evlaren.model;

public enum EvlarenSettingsItem {
    CONNECT_ACCOUNT_TO_EVLAREN,
    CONNECTED_DEVICES_LIST;
}
