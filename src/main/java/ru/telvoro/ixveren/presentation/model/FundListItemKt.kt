/*
 * Creates a FundListModelBuilder, runs the init block on it to add rows, and returns the builder.
 */
@file:JvmName("FundListItemKt")

package ru.telvoro.ixveren.presentation.model

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

fun fundsListModel(
    resourceManager: ResourceManager,
    init: FundListModelBuilder.() -> Unit,
): FundListModelBuilder = FundListModelBuilder(resourceManager)
    .apply(init)
