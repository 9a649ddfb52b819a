/*
 * Runs the startup checks as numbered steps of a chain, each reading session memory, persisted
 * auth data and device state through the view model. A step either calls runNext to hand control
 * onward or ends the chain by opening a screen or changing toolbar state. The steps share the view
 * model's session storage, and the setters they call there feed later steps and later runs.
 */
package app.auth

import ru.telvoro.businessmodel.authentication.UserType
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType

/**
 * One step of the startup chain; [branch] selects which check runs.
 */
internal class StartupAction(
    private val viewModel: MainViewModel,
    private val branch: Int
) : Function1<ActionContext, Unit> {
    override fun invoke(chain: ActionContext) {
        when (branch) {
            0 -> {
                val storage = viewModel.sessionMemory
                // A silent relogin wanted with no refresh token stops the chain at code entry;
                // otherwise silent auth is switched off and the chain continues.
                if (storage.shouldSilentRelogin == true && viewModel.authDataStorage.refreshToken == null) {
                    viewModel.router.openCodeEntry()
                } else {
                    storage.setShouldTrySilentAuth(false)
                    chain.runNext()
                }
            }

            1 -> {
                val storage = viewModel.sessionMemory
                val isEntered = storage.isEntered
                if (isEntered == true) {
                    chain.runNext()
                } else {
                    // loginPending makes this branch fire once per view model: on a later pass it
                    // is already true, so control falls through to the PIN check.
                    if (storage.loginRequested == true && !viewModel.loginPending) {
                        viewModel.loginPending = true
                        viewModel.router.setToolbarVisible(true)
                    } else {
                        // Without a PIN the toolbar is hidden and the chain stops; with one it
                        // moves on.
                        if (!viewModel.onePinInformationInteractor.isPinSet()) {
                            viewModel.router.setToolbarVisible(false)
                        } else {
                            chain.runNext()
                        }
                    }
                }
            }

            2 -> {
                val storage = viewModel.sessionMemory
                val isEntered = storage.isEntered
                val biometricsActions = viewModel.biometricsActions
                if (isEntered == true) {
                    chain.runNext()
                } else if (viewModel.prefs.isBiometricsSuggestionEnabled() && biometricsActions.isBiometricsAvailable()) {
                    biometricsActions.resetBiometricsSettings()
                    biometricsActions.disableBiometrics()
                    viewModel.router.openOffers()
                } else {
                    chain.runNext()
                }
            }

            3 -> {
                val storage = viewModel.sessionMemory
                val notificationsActions = viewModel.notificationsActions
                // The flag is cleared before navigating; customers get the ROCustomer screen type
                // and every other user type gets User.
                if (storage.shouldCheckNotifications == true && !notificationsActions.areNotificationsEnabled()) {
                    storage.setShouldCheckNotifications(false)
                    val userType = storage.getCurrentUserType()
                    val userType2 = if (storage.getCurrentUserType() == UserType.CUSTOMER) {
                        RequestNotificationsScreenType.ROCustomer
                    } else {
                        RequestNotificationsScreenType.User
                    }
                    viewModel.router.openNotificationRequest(userType2)
                } else {
                    chain.runNext()
                }
            }

            4 -> {
                val storage = viewModel.sessionMemory
                val router = viewModel.router
                // A pending login request just closes the flow. Otherwise the login is saved and a
                // USER goes to onboarding, then the password step, then main, in that priority;
                // any other type goes to the customer main screen. Example: a USER with both
                // showUserOnboarding and hasPasswordStep true sees onboarding.
                if (storage.loginRequested == true) {
                    storage.setLoginRequested(false)
                    router.closeFlow()
                } else {
                    viewModel.authDataStorage.saveLogin(storage.login)
                    if (storage.getCurrentUserType() == UserType.USER && storage.showUserOnboarding == true) {
                        storage.setShowUserOnboarding(false)
                        router.openUserOnboarding()
                    } else if (storage.getCurrentUserType() == UserType.USER && storage.hasPasswordStep == true) {
                        router.openPasswordStep()
                    } else if (storage.getCurrentUserType() == UserType.USER) {
                        router.openMain()
                    } else {
                        viewModel.customerNavigator.openMain()
                    }
                }
            }

            5 -> {
                // A stored pending screen takes over and ends the chain.
                if (viewModel.pendingScreenStorage.getPendingScreen() != null) {
                    viewModel.router.openPendingScreen()
                } else {
                    chain.runNext()
                }
            }

            6 -> {
                // Pass-through step with no check.
                chain.runNext()
            }

            7 -> {
                val storage = viewModel.sessionMemory
                // PIN set but no refresh token: the chain stops here and only back-button
                // visibility changes, shown when canGoBack is true.
                if (viewModel.onePinInformationInteractor.isPinSet() && viewModel.authDataStorage.refreshToken == null) {
                    viewModel.router.setBackVisible(storage.canGoBack == true)
                } else {
                    chain.runNext()
                }
            }

            8 -> {
                val authPersistence = viewModel.authDataStorage
                val sessionMemory = viewModel.sessionMemory
                // No refresh token means the user must authenticate; the pending auth result is
                // cleared after the auth screen is opened.
                if (authPersistence.refreshToken != null) {
                    chain.runNext()
                } else {
                    viewModel.router.openAuth()
                    sessionMemory.pendingAuthResult = null
                }
            }

            9 -> {
                val rootCheckActions = viewModel.rootCheckActions
                val isRooted = rootCheckActions.isDeviceRooted()
                // On a rooted device the PIN, biometrics, cipher data and prefs are wiped, and the
                // chain's next step is set to the view model's sessionStep before continuing.
                if (isRooted) {
                    viewModel.pinManager.reset()
                    viewModel.biometricsActions.disableBiometrics()
                    viewModel.dataCipher.clear()
                    viewModel.prefs.clear()
                    chain.next = viewModel.sessionStep
                }
                chain.runNext()
            }

            10 -> {
                val rootCheckActions = viewModel.rootCheckActions
                // Both must hold; then the cards screen opens, root detection is handled and the
                // chain ends.
                if (rootCheckActions.isRootCheckPassed() && rootCheckActions.isDeviceRooted()) {
                    viewModel.router.openCards()
                    rootCheckActions.handleRootDetected()
                } else {
                    chain.runNext()
                }
            }

            else -> {
                val storage = viewModel.sessionMemory
                if (storage.isEntered == true) {
                    chain.runNext()
                } else {
                    // PIN setup is prepared only when cipher data exists with neither a PIN nor a
                    // refresh token; the chain continues either way.
                    if (viewModel.dataCipher.hasData() &&
                        !viewModel.onePinInformationInteractor.isPinSet() &&
                        viewModel.authDataStorage.refreshToken == null
                    ) {
                        viewModel.onePinSetupInteractor.prepare()
                        chain.runNext()
                    } else {
                        chain.runNext()
                    }
                }
            }
        }
    }
}
