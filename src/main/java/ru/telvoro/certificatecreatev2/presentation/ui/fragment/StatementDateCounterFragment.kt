package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import certificate.create.ui.CertificateCreateHeaderComposables
import ru.telvoro.core.view.ComposeFragment

/**
 * Счетчик выбранных дат.
 */
internal class StatementDateCounterFragment : ComposeFragment(CertificateCreateHeaderComposables.headerComposable)
