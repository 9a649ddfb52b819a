package ru.telvoro.phonecallsdetector

/**
 * Dev api
 */
interface PhoneCallsDetectorDevApi
