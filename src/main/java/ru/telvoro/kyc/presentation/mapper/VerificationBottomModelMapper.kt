/*
 * Empty public interface declaring no members for implementers to provide.
 */
package ru.telvoro.kyc.presentation.mapper

interface VerificationBottomModelMapper
