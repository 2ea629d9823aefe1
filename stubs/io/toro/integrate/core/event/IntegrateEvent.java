/*
 * Stand-in for the integration server core library's IntegrateEvent, which no registry serves.
 * This bundle only names it as a type.
 */
package io.toro.integrate.core.event;

public class IntegrateEvent {

}
