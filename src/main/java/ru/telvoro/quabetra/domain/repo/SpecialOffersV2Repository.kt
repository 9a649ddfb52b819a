/*
 * Empty interface that declares no members and no supertypes.
 */
package ru.telvoro.quabetra.domain.repo

interface SpecialOffersV2Repository
