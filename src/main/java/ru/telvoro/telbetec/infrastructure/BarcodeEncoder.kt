/*
 * Declares an interface with no members, so implementers must define nothing.
 */
package ru.telvoro.telbetec.infrastructure

interface BarcodeEncoder
