/*
 * Fragment that only passes AppConfig.cache to the ComposeFragment constructor and declares
 * nothing else.
 */
package ru.telvoro.meldalia.presentation.ui.fragment.cashback

import app.config.AppConfig
import ru.telvoro.core.view.ComposeFragment

class CashbackReplenishmentInfoFragment : ComposeFragment(AppConfig.cache)
