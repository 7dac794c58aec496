// Stand-in for the company's driver server that DriverApi talks to, which cannot be had: a small
// HTTP server on this machine (127.0.0.1 only) with the state in memory, answering every DriverApi
// path in the app's envelope {code, status, message, data}, plus the Getui push poll
// (push/poll?cid=), the offered app package (apk/...) and a few admin calls (admin/...) that play
// the passenger and the platform.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Serves the paths of DriverApi under /api/ (the app reaches it when the system property
 * driver.server is "http://127.0.0.1:PORT/api/"); the same paths also answer without the api/
 * prefix. Each request is logged on one line, and so is every SMS code the server issues.
 * <p>
 * Started alone: {@code java -cp target/classes server.DriverServer [port] [data dir]}; port 0 or
 * none picks a free port, the data dir defaults to stubs/server/data (the system property
 * driver.data overrides it).
 */
public class DriverServer {

    /** Answers one request: a Req.Reply, data for a plain success, or a Req.Fail. */
    interface Route {
        Object run(Req req) throws Req.Fail;
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Api api;
    private HttpServer http;
    private ExecutorService executor;

    public DriverServer() throws IOException {
        this(new File(System.getProperty("driver.data", "stubs/server/data")));
    }

    public DriverServer(File dataDir) throws IOException {
        api = new Api(dataDir);
        api.register(routes);
    }

    /** Starts listening on 127.0.0.1; port 0 takes a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        if (http != null) {
            return port();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
        log("driver server listening on http://127.0.0.1:" + port() + "/api/");
        return port();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public synchronized int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 1 ? args[1] : System.getProperty("driver.data", "stubs/server/data"));
        new DriverServer(data).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    static void log(String line) {
        System.out.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("api/")) {
                path = path.substring(4);
            }
            Req req = new Req(ex.getRequestMethod());
            parseQuery(ex.getRequestURI().getRawQuery(), req);
            parseBody(ex, req);
            readToken(ex, req);
            req.base = "http://127.0.0.1:" + ex.getLocalAddress().getPort() + "/api/";

            if (path.equals("push/poll")) {
                String body = api.poll(req.str("cid"));
                send(ex, body == null ? 204 : 200, body, "application/json; charset=utf-8");
                return;
            }
            if (path.startsWith("photo/")) {
                byte[] photo = api.photo(path.substring(6));
                log(req.method + " /" + path + " -> " + (photo == null ? 404 : 200));
                send(ex, photo == null ? 404 : 200, photo, "image/jpeg");
                return;
            }
            if (path.startsWith("apk/")) {
                byte[] apk = api.apk(path.substring(4));
                log(req.method + " /" + path + " -> " + (apk == null ? 404 : 200));
                send(ex, apk == null ? 404 : 200, apk, "application/vnd.android.package-archive");
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                log(req.method + " /" + path + " -> 404");
                send(ex, 404, "{}", "application/json; charset=utf-8");
                return;
            }
            int code = 200;
            String message = "成功";
            Object data = null;
            try {
                Object result;
                synchronized (api) {
                    result = route.run(req);
                }
                if (result instanceof Req.Reply) {
                    message = ((Req.Reply) result).message;
                    data = ((Req.Reply) result).data;
                } else {
                    data = result;
                }
            } catch (Req.Fail fail) {
                code = fail.code;
                message = fail.getMessage();
            } catch (RuntimeException e) {
                code = Api.FAIL;
                message = "请求无法处理：" + e;
            }
            log(req.method + " /" + path + " " + summary(req) + " -> " + code + " " + message);
            String status = code == 200 ? "OK" : code == Api.NO_AUTH ? "NOAUTH" : "ERROR";
            send(ex, 200, Json.write(Json.obj("code", code, "status", status, "message", message,
                    "data", data)), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "{}", "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    /** The fields sent, each cut to 24 characters; passwords are left out. */
    private static String summary(Req req) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            String value = e.getKey().toLowerCase().contains("password") ? "***" : e.getValue();
            if (value.length() > 24) {
                value = value.substring(0, 24) + "…";
            }
            out.append(out.length() == 0 ? "" : " ").append(e.getKey()).append('=').append(value);
        }
        for (Map.Entry<String, byte[]> e : req.files.entrySet()) {
            out.append(' ').append(e.getKey()).append("=<").append(e.getValue().length).append(" bytes>");
        }
        return out.toString();
    }

    private static void send(HttpExchange ex, int status, Object body, String type) throws IOException {
        byte[] bytes = body == null ? new byte[0]
                : body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void parseQuery(String raw, Req req) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            req.params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseBody(HttpExchange ex, Req req) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req);
        } else if (type.startsWith("multipart/")) {
            int at = type.indexOf("boundary=");
            if (at >= 0) {
                parseMultipart(body, type.substring(at + 9).replace("\"", "").split(";")[0], req);
            }
        }
    }

    /**
     * Splits a multipart body into its parts: a part with a file name goes to the files, any other
     * into the fields. The body is handled as ISO-8859-1 text so that every byte stays as it is.
     */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int next = text.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            String part = text.substring(start, next);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String headers = part.substring(0, split);
                byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                if (fileName != null) {
                    req.files.put(name == null ? fileName : name, content);
                } else if (name != null) {
                    req.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** The login token comes as a "token" header (or, failing that, a token field). */
    private static void readToken(HttpExchange ex, Req req) {
        String token = ex.getRequestHeaders().getFirst("token");
        req.token = token != null ? token : req.str("token");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
