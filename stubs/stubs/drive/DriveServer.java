// Stand-in for the Google servers at https://www.googleapis.com (OAuth userinfo and Drive v3), which
// these machines cannot reach: a small Drive server on loopback keeping the files in memory, and the
// setting (a URL handler) that sends every https://www.googleapis.com URL to it. start() is called by
// the start command and the tests before the app runs; the account's email comes from the system
// property stubs.drive.account.
package stubs.drive;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class DriveServer {
    static final String URL_KEY = "stubs.drive.url";
    static HttpServer server;
    /** Finished files by id; uploads in progress by the same id; the bytes of both. */
    static final Map<String, JsonObject> files = new LinkedHashMap<>(), uploads = new HashMap<>();
    static final Map<String, ByteArrayOutputStream> data = new HashMap<>();

    /** Starts the server once and points https://www.googleapis.com at it. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", DriveServer::handle);
        // Started from a daemon thread so that its dispatcher thread, which inherits that, never
        // keeps the process alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        if (System.getProperty(URL_KEY) == null) {
            // Made before the factory is set, so it keeps the JDK's https handler for other hosts.
            URL https = new URL("https://www.googleapis.com/");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return u.getHost().equals(https.getHost())
                            ? new URL(System.getProperty(URL_KEY) + u.getFile()).openConnection()
                            : new URL(https, u.toString()).openConnection();
                }
            });
        }
        System.setProperty(URL_KEY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
        Map<String, String> q = new HashMap<>();
        for (String p : String.valueOf(x.getRequestURI().getRawQuery()).split("&")) {
            String[] kv = p.split("=", 2);
            q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        InputStream in = x.getRequestBody();
        if ("gzip".equals(x.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        byte[] body = in.readAllBytes();
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (path.equals("/oauth2/v3/userinfo")) {
            JsonObject user = new JsonObject();
            user.addProperty("email", System.getProperty("stubs.drive.account", "user@example.com"));
            send(x, 200, user);
        } else if (path.equals("/upload/drive/v3/files") && method.equals("POST") && "resumable".equals(q.get("uploadType"))) {
            // Opens a resumable upload: the metadata now, the bytes in the PUTs to the Location.
            JsonObject meta = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (!meta.has("mimeType")) meta.addProperty("mimeType", x.getRequestHeaders().getFirst("X-Upload-Content-Type"));
            id = UUID.randomUUID().toString().replace("-", "");
            uploads.put(id, meta);
            data.put(id, new ByteArrayOutputStream());
            x.getResponseHeaders().set("Location", "http://" + x.getRequestHeaders().getFirst("Host") + path + "?uploadType=resumable&upload_id=" + id);
            send(x, 200, null);
        } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT") && uploads.containsKey(q.get("upload_id"))) {
            // Content-Range "bytes first-last/total" (or "bytes */total"); the file is created
            // when all the bytes are in, else 308 tells how far it got.
            id = q.get("upload_id");
            ByteArrayOutputStream bytes = data.get(id);
            bytes.write(body);
            String range = String.valueOf(x.getRequestHeaders().getFirst("Content-Range"));
            if (!range.endsWith("/" + bytes.size())) {
                if (bytes.size() > 0) x.getResponseHeaders().set("Range", "bytes=0-" + (bytes.size() - 1));
                send(x, 308, null);
                return;
            }
            JsonObject meta = uploads.remove(id);
            String now = Instant.now().toString();
            meta.addProperty("kind", "drive#file");
            meta.addProperty("id", id);
            meta.addProperty("size", String.valueOf(bytes.size()));
            meta.addProperty("createdTime", now);
            meta.addProperty("modifiedTime", now);
            files.put(id, meta);
            send(x, 200, pick(meta, "kind,id,name,mimeType"));
        } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
            // spaces: files whose parents hold appDataFolder are in that space, the rest in drive.
            // q: "field = 'value'", "field != 'value'" and "'id' in parents" clauses, all to hold.
            // fields: the keys asked for inside files(...).
            Matcher fields = Pattern.compile("files\\(([^)]*)\\)").matcher(q.getOrDefault("fields", ""));
            String keys = fields.find() ? fields.group(1) : "kind,id,name,mimeType";
            JsonArray list = new JsonArray();
            for (JsonObject f : files.values()) {
                String parents = String.valueOf(f.get("parents"));
                boolean match = q.getOrDefault("spaces", "drive").contains(parents.contains("\"appDataFolder\"") ? "appDataFolder" : "drive");
                Matcher c = Pattern.compile("(\\w+)\\s*(!?=)\\s*'([^']*)'|'([^']*)'\\s+in\\s+parents").matcher(q.getOrDefault("q", ""));
                while (c.find()) {
                    match &= c.group(4) != null ? parents.contains("\"" + c.group(4) + "\"")
                            : (f.has(c.group(1)) && f.get(c.group(1)).getAsString().equals(c.group(3))) == c.group(2).equals("=");
                }
                if (match) list.add(pick(f, keys));
            }
            JsonObject result = new JsonObject();
            result.add("files", list);
            send(x, 200, result);
        } else if (path.startsWith("/drive/v3/files/") && method.equals("GET") && "media".equals(q.get("alt")) && files.containsKey(id)) {
            // The content, or the part a "Range: bytes=first-last" header asks for.
            byte[] bytes = data.get(id).toByteArray();
            int first = 0, last = bytes.length - 1, code = 200;
            Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(x.getRequestHeaders().getFirst("Range")));
            if (range.find()) {
                first = Integer.parseInt(range.group(1));
                if (!range.group(2).isEmpty()) last = Math.min(last, Integer.parseInt(range.group(2)));
                code = 206;
                x.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + bytes.length);
            }
            x.getResponseHeaders().set("Content-Type", files.get(id).get("mimeType").getAsString());
            x.sendResponseHeaders(code, last + 1 - first);
            x.getResponseBody().write(bytes, first, last + 1 - first);
            x.close();
        } else if (path.startsWith("/drive/v3/files/") && method.equals("DELETE") && files.containsKey(id)) {
            files.remove(id);
            data.remove(id);
            send(x, 204, null);
        } else {
            JsonObject error = new JsonObject();
            error.addProperty("code", 404);
            error.addProperty("message", "File not found: " + id);
            JsonObject wrapper = new JsonObject();
            wrapper.add("error", error);
            send(x, 404, wrapper);
        }
    }

    /** The listed keys of a file, e.g. "id, name,size". */
    static JsonObject pick(JsonObject f, String keys) {
        JsonObject o = new JsonObject();
        List<String> wanted = Arrays.asList(keys.split("\\s*,\\s*"));
        for (String k : f.keySet()) {
            if (wanted.contains(k)) o.add(k, f.get(k));
        }
        return o;
    }

    static void send(HttpExchange x, int code, JsonObject json) throws IOException {
        byte[] b = json == null ? new byte[0] : json.toString().getBytes(StandardCharsets.UTF_8);
        if (json != null) x.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        x.getResponseBody().write(b);
        x.close();
    }
}
