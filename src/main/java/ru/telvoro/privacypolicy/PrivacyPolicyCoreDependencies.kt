/*
 * Empty interface with no members in the privacy policy package.
 */
package ru.telvoro.privacypolicy

interface PrivacyPolicyCoreDependencies {

}
