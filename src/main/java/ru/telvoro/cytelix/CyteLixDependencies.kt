package ru.telvoro.cytelix

import app.bridge3.AppNavigationActions
import app.bridge3.CyteLixActions2

/**
 * Кастомное поведение, используемое принимающим стороном.
 * в соответствии со своими бизнес-требованиями
 * */
public interface CyteLixDependencies {

    /**
     * Every getter except getNavigationFeature returns the same CyteLixActions2 type, so the
     * compiler cannot catch a feature returned from the wrong getter.
     */
    public fun getAnalyticsFeature(): CyteLixActions2
    public fun getDeepLinkFeature(): CyteLixActions2
    public fun getNavigationFeature(): AppNavigationActions
    public fun getOtpFeature(): CyteLixActions2
    public fun getNotificationFeature(): CyteLixActions2
    public fun getProfileFeature(): CyteLixActions2
    public fun getStorageFeature(): CyteLixActions2

    public fun getNetworkFeature(): CyteLixActions2
    public fun getSecurityFeature(): CyteLixActions2
    public fun getResourcesFeature(): CyteLixActions2
    public fun getConfigFeature(): CyteLixActions2
}
