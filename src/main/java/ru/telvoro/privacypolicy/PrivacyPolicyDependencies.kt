package ru.telvoro.privacypolicy

import bridge.AppDependencies
import app.bridge3.AppComponent

interface PrivacyPolicyDependencies {

    val networkApi: AppComponent

    val analyticsApi: AppDependencies

}
