/*
 * Declares eight no-argument provider functions, each returning one dependency object for the chat
 * module, ranging from app-level components to the auth interceptor and the SSO actions
 * implementation.
 */
package ru.telvoro.onlinechatV3

import bridge.AuthInterceptor
import app.bridge3.AppDependencies12
import app.bridge3.AppDependencies9
import app.bridge3.ChatStoriesActions
import app.bridge3.AppComponent
import bridge.NetworkDependencies
import app.bridge3.SecondaryDependencies
import app.bridge3.SsoActionsImpl

interface OnlineChatV3Dependencies {
    fun appDependencies12(): AppDependencies12

    fun chatStoriesActions(): ChatStoriesActions

    fun secondaryDependencies(): SecondaryDependencies

    fun mainDependencies(): AppComponent

    fun ssoActionsImpl(): SsoActionsImpl

    fun authInterceptor(): AuthInterceptor

    fun networkDependencies(): NetworkDependencies

    fun appDependencies9(): AppDependencies9
}
