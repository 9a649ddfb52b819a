/*
 * Empty interface with no members, declared in the di package.
 */
package ru.telvoro.privacypolicy.di

interface PrivacyPolicyModule {

}
