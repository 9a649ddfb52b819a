package com.dorrarex.whocalls;

/**
 * Postal address of a caller, as the caller info getters return it.
 */
public class Address {
}
