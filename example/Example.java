/*
 * Builds three server instances, wraps diffs about them in a changed event and prints the event
 * sorted by kind. It then turns an API response and a 404 HTTP response into status objects and
 * builds a call URI to the dev instance. Each step stands alone; only the instances are shared.
 */
import io.toro.coder.integrate.api.IntegrateInstance;
import io.toro.coder.integrate.api.IntegrateInstanceChangedEvent;
import io.toro.coder.integrate.api.IntegrateInstanceDiff;
import io.toro.coder.integrate.api.http.APIResponse;
import io.toro.coder.integrate.api.http.CoderHttpResponse;
import io.toro.coder.integrate.api.http.CoderURIBuilder;

import java.util.List;

/**
 * A short tour of the library as a caller uses it; README.md gives the command that runs it.
 */
public class Example {

	public static void main(String[] args) {
		IntegrateInstance dev = new IntegrateInstance("dev", "http://localhost:8080");
		IntegrateInstance staging = new IntegrateInstance("staging", "http://localhost:9090");
		IntegrateInstance prod = new IntegrateInstance("prod", "https://example.org");
		// Marked before the event is made, so staging counts as connected and prod, left unset,
		// counts as disconnected.
		staging.setConnected(true);
		IntegrateInstanceChangedEvent event = new IntegrateInstanceChangedEvent(List.of(IntegrateInstanceDiff.added(dev),
				IntegrateInstanceDiff.connectionChanged(null, staging), IntegrateInstanceDiff.connectionChanged(null, prod)));
		System.out.println(event);
		System.out.println("added: " + names(event.getAdded()) + ", connected: " + names(event.getConnected())
				+ ", disconnected: " + names(event.getDisconnected()));

		APIResponse response = new APIResponse("OK", "Deployed").warn("disk low").info("3 services started");
		System.out.println(response.toStatus());

		CoderHttpResponse<String> notFound = new CoderHttpResponse<>(404, null);
		// The mapping function gets the null content, ignores it and uses the HTTP reason text
		// instead.
		System.out.println("HTTP 404: " + notFound.toStatus(content -> notFound.getStatusMessage()));

		System.out.println(CoderURIBuilder.make().instance(dev).withIntegrateApi().paths("packages", "core")
				.param("size", 10).build());
	}

	private static List<String> names(List<IntegrateInstance> instances) {
		return instances.stream().map(IntegrateInstance::getName).toList();
	}
}
