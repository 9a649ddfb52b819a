package ru.telvoro.norlafen.presentation.ui.contractdetails

import contractdetails.ContractDetailsScreens

import ru.telvoro.core.view.ComposeFragment

/**
 * Фрагмент для отображения деталей контракта по стратегии.
 */
class ContractDetailsFragment : ComposeFragment({ ContractDetailsScreens() })
