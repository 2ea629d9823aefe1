/*
 * Supplies CoderURIBuilder instances; CoderURIBuilder.make obtains this factory as a bundle
 * service and calls make.
 */
package io.toro.coder.integrate.api.http;

public interface CoderURIBuilderFactory {
	
	CoderURIBuilder make();

}
