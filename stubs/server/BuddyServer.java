/*
 * Replacement for the app's backend, JDK only: java stubs/server/BuddyServer.java [port]
 * (8091 by default), started from the project's root. It takes the absolute-form
 * requests that reach it as the JVM's HTTP proxy.
 *   GET  /list/NAME  answers {"data":[...]}, the rows of table NAME; a table starts with
 *                    the lines of data/NAME.jsonl (one JSON object a line).
 *   POST /save/NAME  appends the posted object to table NAME (in memory) and answers it.
 *   GET  /maps/api/geocode/json?latlng=LAT,LNG  stands in for the geocoding service:
 *                    one result whose formatted_address is made from LAT and LNG.
 *   other paths      files under www.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BuddyServer {

	static final Path DIR = Path.of("stubs", "server");
	static final Map<String, List<String>> TABLES = new ConcurrentHashMap<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", BuddyServer::handle);
		server.start();
		System.out.println("BuddyServer on 127.0.0.1:" + port);
	}

	static List<String> table(String name) {
		return TABLES.computeIfAbsent(name, n -> {
			List<String> rows = new ArrayList<>();
			Path file = DIR.resolve("data").resolve(n + ".jsonl");
			try {
				if (Files.exists(file)) {
					for (String line : Files.readAllLines(file)) {
						if (!line.isBlank()) {
							rows.add(line.trim());
						}
					}
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			return rows;
		});
	}

	static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String json = null;
		byte[] body = null;
		if (path.startsWith("/list/")) {
			List<String> rows = table(path.substring(6));
			synchronized (rows) {
				json = "{\"data\":[" + String.join(",", rows) + "]}";
			}
		} else if (path.startsWith("/save/")) {
			json = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
			List<String> rows = table(path.substring(6));
			synchronized (rows) {
				rows.add(json);
			}
		} else if (path.equals("/maps/api/geocode/json")) {
			String latlng = ex.getRequestURI().getQuery().replaceAll(".*latlng=([^&]*).*", "$1");
			json = "{\"status\":\"OK\",\"results\":[{\"formatted_address\":\"Near " + latlng + "\"}]}";
		} else {
			Path file = DIR.resolve("www").resolve(path.substring(1));
			if (Files.isRegularFile(file)) {
				body = Files.readAllBytes(file);
				ex.getResponseHeaders().set("Content-Type", Files.probeContentType(file));
			}
		}
		if (json != null) {
			body = json.getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		}
		if (body == null) {
			ex.sendResponseHeaders(404, -1);
		} else {
			ex.sendResponseHeaders(200, body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		}
		ex.close();
	}
}
