/*
 * Requires two properties, typed AppComponent and AppDependencies, from each implementer.
 */
package ru.telvoro.privacypolicy

import app.bridge3.AppDependencies
import app.bridge3.AppComponent

interface PrivacyPolicyDependencies {

    val networkApi: AppComponent

    val analyticsApi: AppDependencies

}
