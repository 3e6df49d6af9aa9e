// Stand-in for the remote document's host: a small HTTP server on 127.0.0.1 that serves one JSON
// document at /document.json. Runs and tests point the app at it with the document.url property.
package documenthost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class DocumentServer {

    private final HttpServer server;
    private volatile String document;

    public DocumentServer(String document) throws IOException {
        this.document = document;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/document.json", exchange -> {
            byte[] body = this.document.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Serves another document from now on. */
    public void serve(String document) { this.document = document; }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/document.json"; }
}
