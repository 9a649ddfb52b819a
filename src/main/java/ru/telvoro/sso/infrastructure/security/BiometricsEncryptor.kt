/*
 * Declares BiometricsEncryptor as an empty interface with no members.
 */
package ru.telvoro.sso.infrastructure.security

interface BiometricsEncryptor
