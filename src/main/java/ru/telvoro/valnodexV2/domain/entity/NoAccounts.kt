/*
 * Declares a single shared object that takes its behavior from StableSupport.
 */
package ru.telvoro.valnodexV2.domain.entity

import compose.stable.StableSupport

object NoAccounts : StableSupport()
