/*
 * Stand-in for the integration server core library's IntegrateApiFactory, which no registry
 * serves. This bundle only names it as a return type.
 */
package io.toro.integrate.core;

public interface IntegrateApiFactory {

}
