package ru.telvoro.ldpapplicationfacade

import app.bridge3.LoanTorreTecActions

interface LdpApplicationFacadeDependencies {
    /**
     * The only dependency; returns a LoanTorreTecActions instance.
     */
    fun getNetworkDependencies(): LoanTorreTecActions
}
