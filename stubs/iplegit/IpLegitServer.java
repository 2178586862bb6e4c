// Stand-in for the IP reputation service: flags the addresses that start with an entry given ("10.8.").
package iplegit;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;

import org.json.JSONObject;

public class IpLegitServer {
	public static HttpServer start(int port, String... entries) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/info", exchange -> {
			String ip = exchange.getRequestURI().getQuery().substring(3);
			boolean bad = Arrays.stream(entries).anyMatch(ip::startsWith);
			byte[] body = new JSONObject().put("bad", bad).toString().getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
		System.out.println("Listening on port " + args[0]);
	}
}
