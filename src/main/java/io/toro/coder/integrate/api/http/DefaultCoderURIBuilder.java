/*
 * Collects a scheme, host, port, path parts and ordered query pairs through chained setters, and
 * build() joins them into a URI. fromURI() and instance() fill the same fields from an existing
 * URI or from an instance's base URL. State stays in the builder until reset() or until a part is
 * overwritten. Path parts are kept raw and normalised only when read, and query values are kept
 * decoded and encoded only by build().
 */
package io.toro.coder.integrate.api.http;

import io.toro.coder.integrate.api.IntegrateInstance;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Builds the URI of a call to a server instance from its parts. Query keys and values are kept
 * decoded and encoded by build().
 */
public class DefaultCoderURIBuilder implements CoderURIBuilder {

	public static final String CODER_API = "coder-api";
	public static final String INTEGRATE_API = "integrate-api";
	public static final String FLUX_API = "flux-api";
	public static final String GLOOP_API = "gloop-api";

	private String scheme;
	private String host;
	/**
	 * -1 means no port, and the URI constructor then leaves the port out of the authority.
	 */
	private int port = -1;
	private List<String> pathParts = new ArrayList<>();
	private List<Pair<String, String>> params = new ArrayList<>();

	@Override
	public CoderURIBuilder fromURI(URI toCopy) {
		// getPath() is already decoded, so "/flux-api/a%20b" comes back as the single part
		// "/flux-api/a b", which is split into parts again when read.
		scheme(toCopy.getScheme()).host(toCopy.getHost()).port(toCopy.getPort()).setPath(toCopy.getPath());
		params.clear();
		if (toCopy.getRawQuery() != null) {
			for (String pair : toCopy.getRawQuery().split("&")) {
				// The query is split on '&' and at the first '=' before decoding, so an encoded
				// value such as "a+b%26c%3Dd" stays one pair and decodes to "a b&c=d". A key
				// without '=' gets an empty value.
				String[] keyValue = pair.split("=", 2);
				param(decode(keyValue[0]), keyValue.length > 1 ? decode(keyValue[1]) : "");
			}
		}
		return this;
	}

	@Override
	public CoderURIBuilder instance(IntegrateInstance integrateInstance) {
		// Only the scheme, host and port are taken from the location, so any path in it is
		// dropped; a malformed location makes URI.create throw.
		URI location = URI.create(integrateInstance.getLocation());
		return scheme(location.getScheme()).host(location.getHost()).port(location.getPort());
	}

	@Override
	public CoderURIBuilder scheme(String scheme) {
		this.scheme = scheme;
		return this;
	}

	@Override
	public CoderURIBuilder http() {
		return scheme("http");
	}

	@Override
	public CoderURIBuilder https() {
		return scheme("https");
	}

	@Override
	public CoderURIBuilder host(String host) {
		this.host = host;
		return this;
	}

	@Override
	public CoderURIBuilder port(int port) {
		this.port = port;
		return this;
	}

	/**
	 * The part may hold '/'; empty parts are dropped when the path is joined.
	 */
	@Override
	public CoderURIBuilder path(String path) {
		pathParts.add(path);
		return this;
	}

	@Override
	public CoderURIBuilder paths(String... paths) {
		for (String path : paths) {
			path(path);
		}
		return this;
	}

	@Override
	public CoderURIBuilder setPath(String... path) {
		pathParts.clear();
		return paths(path);
	}

	@Override
	public CoderURIBuilder withCoderApi() {
		return path(CODER_API);
	}

	@Override
	public CoderURIBuilder withIntegrateApi() {
		return path(INTEGRATE_API);
	}

	@Override
	public CoderURIBuilder withFluxApi() {
		return path(FLUX_API);
	}

	@Override
	public CoderURIBuilder withGloopApi() {
		return path(GLOOP_API);
	}

	/**
	 * A key may repeat; every pair is kept in order.
	 */
	@Override
	public CoderURIBuilder param(String key, Object value) {
		// A null value is stored as the text "null".
		params.add(Pair.of(key, String.valueOf(value)));
		return this;
	}

	@Override
	public CoderURIBuilder params(Map<String, Object> params) {
		params.forEach(this::param);
		return this;
	}

	@Override
	public CoderURIBuilder setParams(Map<String, Object> params) {
		this.params.clear();
		return params(params);
	}

	@Override
	public String getScheme() {
		return scheme;
	}

	@Override
	public String getHost() {
		return host;
	}

	@Override
	public int getPort() {
		return port;
	}

	/**
	 * The parts joined with one leading '/', as in "/integrate-api/packages"; empty with no part.
	 */
	@Override
	public String getPath() {
		// For example, "gloop-api//services/" splits into "gloop-api", "" and "services"; the
		// empty part is filtered out, giving "/gloop-api/services".
		return pathParts.stream().flatMap(part -> Arrays.stream(part.split("/"))).filter(part -> !part.isEmpty())
				.map(part -> "/" + part).collect(Collectors.joining());
	}

	/**
	 * The later value wins on a repeated key; getParamList() keeps them all.
	 */
	@Override
	public Map<String, String> getParams() {
		// Each key keeps the position where it first appeared, and a later put replaces only its
		// value.
		Map<String, String> map = new LinkedHashMap<>();
		params.forEach(pair -> map.put(pair.getKey(), pair.getValue()));
		return map;
	}

	@Override
	public List<Pair<String, String>> getParamList() {
		// Returns a copy, so callers cannot change the builder's pairs.
		return new ArrayList<>(params);
	}

	@Override
	public URI build() {
		try {
			// This constructor quotes characters that are illegal in a path, so a space becomes
			// %20.
			URI uri = new URI(scheme, null, host, port, getPath(), null, null);
			if (params.isEmpty()) {
				return uri;
			}
			// The query is appended already encoded. The constructor would leave a legal '&' or
			// '=' inside a value unescaped, and that value would then split on reading.
			return URI.create(uri + params.stream().map(pair -> encode(pair.getKey()) + "=" + encode(pair.getValue()))
					.collect(Collectors.joining("&", "?", "")));
		} catch (URISyntaxException e) {
			// Callers of build() see a bad part as an unchecked IllegalArgumentException.
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public void reset() {
		scheme = null;
		host = null;
		port = -1;
		pathParts.clear();
		params.clear();
	}

	private static String encode(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	private static String decode(String value) {
		return URLDecoder.decode(value, StandardCharsets.UTF_8);
	}
}
