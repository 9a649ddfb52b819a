package ru.telvoro.authsettings

/** The result of AuthenticationActions.authenticate. */
interface LoginResponseV2Entity
