/*
 * Empty interface that declares no members and no supertypes.
 */
package ru.telvoro.quabetra.domain.interactor

interface SpecialOffersV2Interactor
