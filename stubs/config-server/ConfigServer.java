// Stand-in for the app's config server: POST /config and POST /certificate, bodies as Base64 of UTF-8 text.
// Run: java ConfigServer.java DIR PORT  (DIR holds config.json and the OpenVPN profile files)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigServer {
    private static final Pattern STRING_VALUE = Pattern.compile(":\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args[0]);
        int port = Integer.parseInt(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange, dir));
        server.start();
        System.out.println("listening on 127.0.0.1:" + port);
    }

    private static void handle(HttpExchange exchange, Path dir) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!exchange.getRequestMethod().equals("POST")) {
                send(exchange, 404, null);
                return;
            }
            String request = new String(Base64.getMimeDecoder().decode(exchange.getRequestBody().readAllBytes()),
                    StandardCharsets.UTF_8);
            Path file = null;
            if (path.equals("/config")) {
                file = dir.resolve("config.json");
            } else if (path.equals("/certificate")) {
                file = namedFile(request, dir);
            }
            if (file == null || !Files.isRegularFile(file)) {
                send(exchange, 404, null);
                return;
            }
            send(exchange, 200, Base64.getEncoder().encode(Files.readAllBytes(file)));
        } finally {
            exchange.close();
        }
    }

    /** The first string value of the request JSON that names a regular file in dir. */
    private static Path namedFile(String json, Path dir) {
        Matcher matcher = STRING_VALUE.matcher(json);
        while (matcher.find()) {
            String name = matcher.group(1);
            if (name.isEmpty() || name.equals(".") || name.equals("..") || name.contains("/") || name.contains("\\")) {
                continue;
            }
            Path file = dir.resolve(name);
            if (Files.isRegularFile(file)) {
                return file;
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
