/*
 * Public interface without members, usable only as a marker type.
 */
package ru.telvoro.zallelix

public interface ZalleLixApi
