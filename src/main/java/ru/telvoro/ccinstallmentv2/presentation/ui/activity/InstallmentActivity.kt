/*
 * Activity that hands ScreenContentLambda(8) to the ComposeActivity base constructor.
 */
package ru.telvoro.ccinstallmentv2.presentation.ui.activity

import composables.ScreenContentLambda
import ru.telvoro.core.view.ComposeActivity

class InstallmentActivity : ComposeActivity(
    ScreenContentLambda(8),
)
