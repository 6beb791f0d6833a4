/*
 * Stand-in for the game's rating server, which can't be had here. It takes the multipart POST that
 * the app sends with each rating, reads its fields locale, arrele (the card text), lvl and status,
 * prints the rating and answers the XML with an <ok> element that the Level screens parse.
 *
 * Run: java -Dfile.encoding=UTF-8 stubs/RatingServer.java 8731
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class RatingServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!"POST".equals(exchange.getRequestMethod()) || type == null || !type.contains("boundary=")) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            String boundary = type.substring(type.indexOf("boundary=") + 9);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int end = body.lastIndexOf("--" + boundary + "--");
            body = end < 0 ? body : body.substring(0, end);
            Map<String, String> fields = new LinkedHashMap<>();
            for (String part : body.split(Pattern.quote("--" + boundary + "\r\n"))) {
                int headEnd = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=");
                if (headEnd < 0 || name < 0 || name > headEnd) {
                    continue;
                }
                String key = part.substring(name + 5, part.indexOf("\r\n", name)).replace("\"", "");
                String value = part.substring(headEnd + 4);
                fields.put(key, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
            System.out.println("rating: locale=" + fields.get("locale") + " lvl=" + fields.get("lvl")
                    + " status=" + fields.get("status") + " arrele=" + fields.get("arrele"));
            byte[] answer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><answer><ok>1</ok></answer>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("rating server listening on port " + args[0]);
    }
}
