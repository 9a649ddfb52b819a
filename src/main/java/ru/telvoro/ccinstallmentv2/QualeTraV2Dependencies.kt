/*
 * Groups ActionsProvider2 instances: provider is required, while network, storage, router and
 * resources may be null.
 */
package ru.telvoro.ccinstallmentv2

import app.bridge3.ActionsProvider2

public interface QualeTraV2Dependencies {
    public val provider: ActionsProvider2
    public val network: ActionsProvider2?
    public val storage: ActionsProvider2?
    public val router: ActionsProvider2?
    public val resources: ActionsProvider2?
}
