/*
 * Second session graph that exposes login, logout and utility services, separate from
 * SessionComponent.
 */
package ru.telvoro.session.di

import ru.telvoro.businessmodel.session.LogoutManager
import ru.telvoro.session.SessionUtilsApi
import ru.telvoro.session.domain.LoginManager

interface SessionPermanentComponent {
    val logoutManager: LogoutManager
    val loginManager: LoginManager

    val sessionUtilsApi: SessionUtilsApi
}
