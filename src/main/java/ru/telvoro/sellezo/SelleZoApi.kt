/*
 * Empty interface for this package's API type; it declares no members.
 */
package ru.telvoro.sellezo

public interface SelleZoApi {

}
