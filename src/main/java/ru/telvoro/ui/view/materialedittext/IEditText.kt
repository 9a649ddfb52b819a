/*
 * Empty marker interface with no members.
 */
package ru.telvoro.ui.view.materialedittext

interface IEditText
