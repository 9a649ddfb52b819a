/*
 * Declares an interface with no members, usable only as a type.
 */
package ru.telvoro.otpv2.domain.interactor

public interface OtpConfirmationInteractor
