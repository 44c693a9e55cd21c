// Stand-in for the game's rankings server (see README), for this machine only.
package rankings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the game's rankings server: a small HTTP server on a loopback port. It answers
 * get_rankings.php with the rows of its store, a JSON array in a file, as
 * {"success": 1, "ranking": [rows]}.
 *
 * Start: java -cp target/classes rankings.RankingsServer [port] [store]
 */
public class RankingsServer {

	public static HttpServer start(int port, Path store) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/get_rankings.php", exchange -> {
			byte[] body = ("{\"success\": 1, \"ranking\": " + new String(Files.readAllBytes(store), StandardCharsets.UTF_8) + "}")
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
		Path store = Paths.get(args.length > 1 ? args[1] : "stubs/rankings/rankings.json");
		start(port, store);
		System.out.println("Rankings at http://127.0.0.1:" + port + "/get_rankings.php from " + store);
	}
}
