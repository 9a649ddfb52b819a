/*
 * Declares an empty public interface; implementations provide no members.
 */
package ru.telvoro.pelvalin

interface PelvaLinApi
