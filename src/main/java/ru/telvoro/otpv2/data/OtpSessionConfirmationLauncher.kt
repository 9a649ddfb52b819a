/*
 * Declares an empty public interface that gives implementers no members.
 */
package ru.telvoro.otpv2.data

interface OtpSessionConfirmationLauncher
