/*
 * Empty interface with no members, so it serves only as a type.
 */
package ru.telvoro.brimemex.presentation.mapper

interface GardeVelTextsMapper
