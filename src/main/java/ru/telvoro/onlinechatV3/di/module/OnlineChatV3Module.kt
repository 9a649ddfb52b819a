/*
 * Empty marker interface with no members, placed in the DI module package.
 */
package ru.telvoro.onlinechatV3.di.module

interface OnlineChatV3Module
