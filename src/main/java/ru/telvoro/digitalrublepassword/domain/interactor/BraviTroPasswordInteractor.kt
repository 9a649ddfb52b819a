/*
 * Declares no members, so it places no requirement on implementations.
 */
package ru.telvoro.digitalrublepassword.domain.interactor

interface BraviTroPasswordInteractor
