/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.logo;

public enum VerticalAlignment {
    TOP,
    BOTTOM
}
