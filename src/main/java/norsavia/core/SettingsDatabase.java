/*
 * Gives the settings code a SourceHolder built on the WhoCallsDatabase.
 */
package norsavia.core;

public final class SettingsDatabase extends SourceHolder {
    public SettingsDatabase(final WhoCallsDatabase whoCallsDatabase) {
        super(whoCallsDatabase);
    }
}
