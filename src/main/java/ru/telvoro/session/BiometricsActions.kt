/*
 * Empty interface: it declares no members and serves only as a type.
 */
package ru.telvoro.session

interface BiometricsActions
