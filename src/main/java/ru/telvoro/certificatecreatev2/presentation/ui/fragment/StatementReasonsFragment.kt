package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import certificate.create.ui.CertificateCreateComposables
import ru.telvoro.core.view.ComposeFragment

/**
 * Экран причин для выписки.
 */
internal class StatementReasonsFragment : ComposeFragment(CertificateCreateComposables.reasons)
