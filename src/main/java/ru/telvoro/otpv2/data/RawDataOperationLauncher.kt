/*
 * Declares an empty public interface with no members to implement.
 */
package ru.telvoro.otpv2.data

interface RawDataOperationLauncher
