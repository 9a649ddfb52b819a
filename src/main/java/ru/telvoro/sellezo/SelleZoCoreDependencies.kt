/*
 * Empty interface with no members, named for core dependencies.
 */
package ru.telvoro.sellezo

public interface SelleZoCoreDependencies {

}
