/*
 * Groups two AppDependencies instances, one for core and one for network.
 */
package ru.telvoro.solsalin

import app.bridge3.AppDependencies

interface SolsaLinDependencies {
    val coreDependencies: AppDependencies
    val networkDependencies: AppDependencies
}
