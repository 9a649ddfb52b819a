package ru.telvoro.privacypolicy

import bridge.AppDependencies
import app.bridge3.MainDependencies

interface PrivacyPolicyDependencies {

    val networkApi: MainDependencies

    val analyticsApi: AppDependencies

}
