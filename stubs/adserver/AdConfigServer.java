/*
 * Stand-in for the ad-config server, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers AdIdApi's GET /adid?key=KEY with {"data": CONFIG}, CONFIG being the key's entry
 * in a JSON data file (stubs/ad_config.json), and 404 for a key that the file lacks.
 * Alone: java adserver.AdConfigServer PORT DATA_FILE; in-process: AdConfigServer.start.
 */
package adserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class AdConfigServer {

    /** Serves the data file on the port (0: a free one) of 127.0.0.1 until stopped. */
    public static HttpServer start(int port, File dataFile) throws IOException {
        final JsonObject configs = new JsonParser()
                .parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/adid", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JsonElement config = configs.get(key(exchange.getRequestURI().getRawQuery()));
                JsonObject answer = new JsonObject();
                if (config != null) {
                    answer.add("data", config);
                } else {
                    answer.addProperty("error", "unknown key");
                }
                byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(config != null ? 200 : 404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    private static String key(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("key=")) {
                    return URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Ad-config server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
