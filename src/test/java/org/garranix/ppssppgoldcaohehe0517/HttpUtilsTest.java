/*
 * Runs HttpUtils.isTurnOn against a throwaway local HTTP server that records the request body and
 * answers with a chosen status and reply. The server's port comes from the switch.host system
 * property.
 */
package org.garranix.ppssppgoldcaohehe0517;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
	/**
	 * Overwritten by each isTurnOn call, so it is read right after the call.
	 */
	private String request;

	private boolean isTurnOn(int status, String reply) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(URI.create(System.getProperty("switch.host")).getPort()), 0);
		server.createContext("/status_bk/get_status.api", exchange -> {
			request = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			// reply.length() counts chars, and matches the byte count only because every reply
			// here is ASCII.
			exchange.sendResponseHeaders(status, reply.length());
			exchange.getResponseBody().write(reply.getBytes());
			exchange.close();
		});
		server.start();
		try {
			return HttpUtils.isTurnOn(RuntimeEnvironment.getApplication(), "org.example.app");
		} finally {
			// Stopping at once frees the port for the next call in the same test.
			server.stop(0);
		}
	}

	@Test
	public void registeredPackageIsOn() throws Exception {
		assertTrue(isTurnOn(200, "{\"result\":1}"));
		assertEquals("packagename=org.example.app", request);
	}

	@Test
	public void anyOtherAnswerLeavesItOff() throws Exception {
		assertFalse(isTurnOn(200, "{\"result\":0}"));
		assertFalse(isTurnOn(200, "{\"result\":-1}"));
		assertFalse(isTurnOn(200, "{}"));
		assertFalse(isTurnOn(200, "on"));
		assertFalse(isTurnOn(500, "{\"result\":1}"));
	}
}
