package norsavia.core;

/**
 * Postal address of a caller as sent in the cloud reply; any part may be null.
 */
public final class ConfigHolder {
    public final String zip;
    public final String country;
    public final String state;
    public final String city;
    public final String street;

    public ConfigHolder(String zip, String country, String state, String city, String street) {
        this.zip = zip;
        this.country = country;
        this.state = state;
        this.city = city;
        this.street = street;
    }
}
