/*
 * Common type for graph values, each giving its own string rendering.
 */
package com.calvivio.client.graphapi;

public interface GraphInter {
     String toString();
}
