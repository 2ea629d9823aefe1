package io.toro.coder.integrate.api.http;

/**
 * The factory that the bundle registers for {@link CoderURIBuilder#make()}; each call gives a new
 * builder.
 */
public class DefaultCoderURIBuilderFactory implements CoderURIBuilderFactory {

	@Override
	public CoderURIBuilder make() {
		// A new builder each time, because a builder keeps state until reset() is called.
		return new DefaultCoderURIBuilder();
	}
}
