// Stand-in for the links feed that FetchItemsTask reads (the real feed can't be had here): serves on loopback
// a page of links (elements of class "alibr") from a data file of name<TAB>path lines, and a page at each path.
package feed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class FeedServer {

    /** Starts the server and returns the feed's address. */
    public static String start(Path links) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            StringBuilder page = new StringBuilder("<html><body>\n");
            if (path.equals("/alibr/")) {
                for (String line : Files.readAllLines(links)) {
                    String[] link = line.split("\t");
                    if (link.length == 2) {
                        page.append("<a class=\"alibr\" href=\"").append(base).append(link[1]).append("\">")
                                .append(link[0]).append("</a>\n");
                    }
                }
            } else {
                page.append("<h1>").append(path).append("</h1>\n");
            }
            byte[] body = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return base + "/alibr/";
    }
}
