/*
 * Declares an interface with no members, usable only as a type.
 */
package ru.telvoro.biometrics

interface BiometricsDependencies {

}
