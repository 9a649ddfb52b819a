/*
 * Fragment for the certificate selection screen, built by passing ActionCallback to the
 * ComposeFragment constructor.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.selectcertificates.fragment

import selectcertificates.ActionCallback

import ru.telvoro.core.view.ComposeFragment

internal class SelectCertificatesFragment : ComposeFragment(ActionCallback)
