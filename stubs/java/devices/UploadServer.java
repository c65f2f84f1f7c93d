// Stand-in for the upload server behind upload_endpoint: a JDK HttpServer on 127.0.0.1 that stores each
// part of a multipart POST as a file in a folder and answers JSON (500 when it can't store them).
// On its own: java -cp target/classes devices.UploadServer 8081 target/uploads
// In a test: HttpServer server = UploadServer.start(8081, folder); ... server.stop(0);
package devices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UploadServer {
    private static final Pattern FILENAME = Pattern.compile("(?i)content-disposition:.*?\\bfilename=\"([^\"]*)\"");
    private static final Pattern NAME = Pattern.compile("(?i)content-disposition:.*?\\bname=\"([^\"]*)\"");

    private UploadServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        File folder = new File(args.length > 1 ? args[1] : "uploads");
        start(port, folder);
        System.out.println("Upload server on http://127.0.0.1:" + port + "/ storing into " + folder.getAbsolutePath());
    }

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, folder));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, File folder) throws IOException {
        int status;
        String json;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!"POST".equals(exchange.getRequestMethod()) || type == null || !type.contains("boundary=")) {
            status = 400;
            json = "{\"error\":\"multipart POST expected\"}";
        } else {
            try {
                List<String> stored = store(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), folder);
                status = 200;
                json = "{\"status\":\"ok\",\"files\":[\"" + String.join("\",\"", stored) + "\"]}";
            } catch (IOException e) {
                status = 500;
                json = "{\"error\":\"" + String.valueOf(e.getMessage()).replace("\"", "'") + "\"}";
            }
        }
        byte[] answer = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Stores the parts (ISO-8859-1 keeps every byte as one char) and returns their file names. */
    private static List<String> store(byte[] body, String boundary, File folder) throws IOException {
        List<String> stored = new ArrayList<>();
        String text = "\r\n" + new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("\r\n--" + boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            Matcher name = FILENAME.matcher(headers);
            if (!name.find()) {
                name = NAME.matcher(headers);
                if (!name.find()) {
                    continue;
                }
            }
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Can't create " + folder);
            }
            File file = new File(folder, new File(name.group(1)).getName());
            Files.write(file.toPath(), part.substring(headersEnd + 4).getBytes(StandardCharsets.ISO_8859_1));
            stored.add(file.getName());
        }
        return stored;
    }
}
