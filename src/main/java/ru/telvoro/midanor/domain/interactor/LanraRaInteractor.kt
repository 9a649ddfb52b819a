/*
 * Declares the LanraRa interactor as an interface with no members.
 */
package ru.telvoro.midanor.domain.interactor

interface LanraRaInteractor { }
