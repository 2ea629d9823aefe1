/*
 * Fluent builder for a URI made of scheme, host, port, path segments and query parameters. It can
 * start from an existing URI or an instance and ends with build. reset is available so the builder
 * can be used again. Instances come from the static make, which obtains a CoderURIBuilderFactory
 * as a bundle service.
 */
package io.toro.coder.integrate.api.http;

import io.toro.coder.core.inject.CoderServiceUtil;
import io.toro.coder.integrate.api.IntegrateInstance;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

public interface CoderURIBuilder {

	CoderURIBuilder fromURI(URI toCopy);

	CoderURIBuilder instance(IntegrateInstance integrateInstance);
	
	CoderURIBuilder scheme(String scheme);
	
	CoderURIBuilder http();
	
	CoderURIBuilder https();
	
	CoderURIBuilder host(String host);
	
	CoderURIBuilder port(int port);
	
	CoderURIBuilder path(String path);

	CoderURIBuilder paths(String... paths);
	
	CoderURIBuilder setPath(String... path);
	
	CoderURIBuilder withCoderApi();
	
	CoderURIBuilder withIntegrateApi();
	
	CoderURIBuilder withFluxApi();
	
	CoderURIBuilder withGloopApi();
	
	CoderURIBuilder param(String key, Object value);
	
	CoderURIBuilder params(Map<String, Object> params);
	
	CoderURIBuilder setParams(Map<String, Object> params);
	
	String getScheme();
	
	String getHost();
	
	int getPort();
	
	public String getPath();
	
	/**
	 * A Map holds one value per key, while getParamList's pairs can also carry repeated keys.
	 */
	Map<String, String> getParams();
	
	List<Pair<String, String>> getParamList();
	
	URI build();

	void reset();

	public static String getAddress(URI uri) {
		return uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
	}
	
	/**
	 * The factory service is looked up again on every call.
	 */
	public static CoderURIBuilder make() {
		return CoderServiceUtil.getBundleService(CoderURIBuilderFactory.class).make();
	}

}
