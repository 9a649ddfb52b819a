/*
 * Declares the LanraRa repository as an interface with no members.
 */
package ru.telvoro.midanor.domain.repo

interface LanraRaRepository { }
