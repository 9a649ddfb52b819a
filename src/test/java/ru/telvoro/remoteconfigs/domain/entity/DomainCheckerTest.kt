/*
 * Checks DomainChecker.isUrlAllowed against a fixed domain, with and without subdomains allowed.
 */
package ru.telvoro.remoteconfigs.domain.entity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which addresses the app may open: its own domain, and subdomains where the setting allows them. */
class DomainCheckerTest {

    @Test
    fun ownDomainPassesWithOrWithoutScheme() {
        // With subdomains off, both the bare form and the http form of the domain pass.
        val checker = DomainChecker("bank.example", subDomainsAllowed = false)
        assertTrue(checker.isUrlAllowed("bank.example/offers"))
        assertTrue(checker.isUrlAllowed("http://bank.example/offers"))
    }

    @Test
    fun subdomainsOnlyWhenAllowedAndNeverLookalikes() {
        assertTrue(DomainChecker("bank.example", subDomainsAllowed = true).isUrlAllowed("https://api.bank.example"))
        assertFalse(DomainChecker("bank.example", subDomainsAllowed = false).isUrlAllowed("https://api.bank.example"))
        // evilbank.example ends with the same letters but has no dot before bank.example, so it is
        // refused even with subdomains allowed.
        assertFalse(DomainChecker("bank.example", subDomainsAllowed = true).isUrlAllowed("https://evilbank.example"))
    }

    @Test
    fun unreadableAddressIsRefused() {
        // An address with a scheme and no host is refused, even with subdomains allowed.
        assertFalse(DomainChecker("bank.example", subDomainsAllowed = true).isUrlAllowed("https://"))
    }
}
