/*
 * Declares no members, so any class can implement it without providing methods.
 */
package ru.telvoro.a2d.domain.interactor

interface A2DInteractor
