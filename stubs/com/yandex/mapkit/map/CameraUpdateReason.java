/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.map;

/** Why the camera moved. The stand-in has no gestures, so it only reports moves made by the app. */
public enum CameraUpdateReason {
    APPLICATION
}
