/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.logo;

/** The map's logo settings, kept in memory (nothing is drawn). */
public final class Logo {
    private Alignment alignment;
    private Padding padding;

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public void setPadding(Padding padding) {
        this.padding = padding;
    }
}
