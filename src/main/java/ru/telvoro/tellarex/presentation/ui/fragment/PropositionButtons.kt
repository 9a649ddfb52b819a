/*
 * Declares PropositionButtons as an empty interface with no members.
 */
package ru.telvoro.tellarex.presentation.ui.fragment

interface PropositionButtons
