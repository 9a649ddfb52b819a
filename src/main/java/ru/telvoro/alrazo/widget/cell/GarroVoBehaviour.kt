/*
 * Groups GarroVo's press and background defaults under one cell-specific interface.
 */
package ru.telvoro.alrazo.widget.cell

interface GarroVoBehaviour : ViennaAnimatableCell
