/*
 * Names which of the two privacy policy variants a config describes.
 */
package ru.telvoro.privacypolicy.domain.entity

enum class PolicyPrivacyType {
    RONLINE,
    BROKER
}
