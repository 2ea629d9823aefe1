/*
 * Checks building a call URI from an instance, reading an encoded URI back into equal parts,
 * replacing and resetting parts, and formatting an address. Each test starts from a fresh builder
 * from make().
 */
package io.toro.coder.integrate.api.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.toro.coder.integrate.api.IntegrateInstance;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.Test;

class CoderURIBuilderTest {

	@Test
	void buildsCallToInstance() {
		URI uri = CoderURIBuilder.make().instance(new IntegrateInstance("dev", "http://localhost:8080"))
				.withIntegrateApi().paths("packages", "core").param("size", 10).build();
		assertEquals(URI.create("http://localhost:8080/integrate-api/packages/core?size=10"), uri);
	}

	@Test
	void fromURIReadsBackEncodedParts() {
		// The slashes around "flux-api" are dropped, the space in "a b" is encoded, and a value
		// holding '&' and '=' must survive the round trip. The repeated key keeps both pairs in
		// the list but only "last" in the map.
		URI built = CoderURIBuilder.make().https().host("example.org").path("/flux-api/").path("a b")
				.param("q", "a b&c=d").param("q", "last").build();
		CoderURIBuilder copy = CoderURIBuilder.make().fromURI(built);
		assertEquals("https", copy.getScheme());
		assertEquals("example.org", copy.getHost());
		assertEquals(-1, copy.getPort());
		assertEquals("/flux-api/a b", copy.getPath());
		assertEquals(List.of(Pair.of("q", "a b&c=d"), Pair.of("q", "last")), copy.getParamList());
		assertEquals(Map.of("q", "last"), copy.getParams());
		assertEquals(built, copy.build());
	}

	@Test
	void setPathAndSetParamsReplaceAndResetEmpties() {
		CoderURIBuilder builder = CoderURIBuilder.make().http().host("localhost").port(8080).withCoderApi()
				.param("a", 1).setPath("gloop-api//services/", "x").setParams(Map.of("b", 2));
		assertEquals(URI.create("http://localhost:8080/gloop-api/services/x?b=2"), builder.build());
		builder.reset();
		assertNull(builder.getHost());
		assertEquals(-1, builder.getPort());
		assertEquals("", builder.getPath());
		assertTrue(builder.getParamList().isEmpty());
	}

	@Test
	void addressShowsPortOnlyWhenSet() {
		assertEquals("localhost:8080", CoderURIBuilder.getAddress(URI.create("http://localhost:8080/x")));
		assertEquals("example.org", CoderURIBuilder.getAddress(URI.create("https://example.org/x")));
	}
}
