package ru.telvoro.jaldabex

import app.bridge3.AppActions2

/**
 * Host-app actions JaldaBex needs, supplied as a single AppActions2.
 */
interface JaldaBexDependencies {
    val dependencies: AppActions2
}
