/*
 * Static integer ids for the hour and minute plural resources of the authorized-devices texts.
 */
package authsettings;

public abstract class AuthSettingsPlurals {

    public static int authsettings_authorized_devices_hours_plurals = 2131886084;

    public static int authsettings_authorized_devices_minutes_plurals = 2131886085;
}
