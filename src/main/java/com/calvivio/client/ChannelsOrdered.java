/*
 * Empty deprecated class with no fields or methods.
 */
package com.calvivio.client;

@Deprecated
public class ChannelsOrdered {}
