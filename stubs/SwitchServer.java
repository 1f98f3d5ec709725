// Stand-in for the switch server: java stubs/SwitchServer.java PORT PACKAGE...
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;

public class SwitchServer {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		server.createContext("/status_bk/get_status.api", exchange -> {
			String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			String packagename = URLDecoder.decode(form.replaceFirst(".*packagename=([^&]*).*", "$1"), "UTF-8");
			byte[] reply = ("{\"result\":" + (Arrays.asList(args).indexOf(packagename) > 0 ? 1 : 0) + "}").getBytes();
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
	}
}
