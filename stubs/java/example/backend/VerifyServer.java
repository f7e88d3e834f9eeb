// Stand-in for the purchase verification server (https://backend.example/vpn/api/verify): tells
// whether the posted token was marked paid.
package example.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public class VerifyServer {

    private final HttpServer server;
    private final Set<String> paid = ConcurrentHashMap.newKeySet();

    private VerifyServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/vpn/api/verify", this::answer);
        server.start();
    }

    // A fresh running server on a free port; no token is paid.
    public static VerifyServer start() throws IOException {
        return new VerifyServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/vpn/api/verify";
    }

    public void markPaid(String token) {
        paid.add(token);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange http) throws IOException {
        if (!http.getRequestURI().getPath().equals("/vpn/api/verify")) {
            http.sendResponseHeaders(404, -1);
            http.close();
            return;
        }
        String token = "";
        for (String field : new String(http.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], UTF_8).equals("data")) token = URLDecoder.decode(pair[1], UTF_8);
        }
        byte[] body = (token.isEmpty() ? "{\"status\":\"error\"}"
                : "{\"status\":\"ok\",\"premium\":" + paid.contains(token) + "}").getBytes(UTF_8);
        http.sendResponseHeaders(200, body.length);
        http.getResponseBody().write(body);
        http.close();
    }
}
