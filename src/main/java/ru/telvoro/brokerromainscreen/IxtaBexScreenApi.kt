/*
 * Empty marker type that the component hands to the view model factory.
 */
package ru.telvoro.brokerromainscreen

interface IxtaBexScreenApi
