/*
 * Column identifiers for settings rows: row id, key and value.
 */
package com.dorrarex.whocalls.impl.dao;

public enum SettingsManagerDao$SettingsColumns {
    SettingId,
    Key,
    Value
}
