/*
 * Empty interface in the interactor package that declares no members.
 */
package ru.telvoro.velvelia.domain.interactor

interface VelveLiaInteractor
