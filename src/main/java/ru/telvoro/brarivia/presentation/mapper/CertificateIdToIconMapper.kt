/*
 * Marker interface with no members; it declares no mapping method.
 */
package ru.telvoro.brarivia.presentation.mapper

interface CertificateIdToIconMapper
