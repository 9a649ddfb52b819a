/*
 * Empty interface that PrivacyPolicyComponent exposes through getApi.
 */
package ru.telvoro.privacypolicy

interface PrivacyPolicyApi {

}
