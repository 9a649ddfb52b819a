/*
 * An empty analytics interface that declares no members to implement.
 */
package ru.telvoro.talsara.infrastructure.analytics

public interface NtbAnalytics {
}
