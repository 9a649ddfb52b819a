/*
 * Preferences store backed by the encrypted preferences from the given security actions.
 */
package obnevel

import app.storage2.PreferencesBase

import ru.telvoro.otpv2.SecurityActions

class ObneVelViewModel(securityActions: SecurityActions) :
    PreferencesBase(securityActions.encryptedPreferences)
