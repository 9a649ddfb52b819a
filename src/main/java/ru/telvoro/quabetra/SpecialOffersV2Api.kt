/*
 * Empty interface that declares no members and no supertypes.
 */
package ru.telvoro.quabetra

interface SpecialOffersV2Api
