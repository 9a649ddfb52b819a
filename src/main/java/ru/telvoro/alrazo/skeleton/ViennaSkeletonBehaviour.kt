/*
 * Marker interface with no members, implemented by ViennaSkeleton and ViennaSkeletonFrameLayout.
 */
package ru.telvoro.alrazo.skeleton

interface ViennaSkeletonBehaviour
