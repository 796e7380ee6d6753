package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's server, which can't be had: answers the ApiUrls paths on 127.0.0.1 in
 * its envelope {"code":"200","msg":"...","data":...}, each answer computed from the area data files
 * in stubs/backend/data and the request's parameters (query string or form body). Each app area
 * registers its endpoints from its own class (UserRoutes, ...). A request an endpoint can't read is
 * refused with "400".
 * Run: java -cp target/classes:FASTJSON_JAR backend.StandInServer [port, default 8080]
 */
public class StandInServer {

    /** Computes the data of a reply from the request's parameters. */
    public interface Endpoint {
        Object answer(Map<String, String> params) throws Refusal;
    }

    /** A reply with a code other than 200, such as an unknown record. */
    public static class Refusal extends Exception {
        final String code;
        final Object data;

        public Refusal(String code, String msg) {
            this(code, msg, null);
        }

        public Refusal(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    private static final String DATA_DIR = "stubs/backend/data/";

    private final HttpServer server;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, JSONObject> data = new HashMap<>();

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        UserRoutes.register(this);
        AccountRoutes.register(this);
        TakeoutRoutes.register(this);
        ProfitRoutes.register(this);
        TeamRoutes.register(this);
        OrderRoutes.register(this);
        RecommendRoutes.register(this);
        RankRoutes.register(this);
        server.createContext("/files/", FileRoutes::serve);
        HomeRoutes.register(this);
    }

    /** path as in ApiUrls, without the base URL. */
    public void route(String path, Endpoint endpoint) {
        routes.put("/" + path, endpoint);
    }

    /**
     * The contents of a data file, read once per server; endpoints that save change this copy,
     * never the file.
     */
    public synchronized JSONObject data(String file) {
        JSONObject json = data.get(file);
        if (json == null) {
            try {
                json = JSON.parseObject(new String(Files.readAllBytes(Paths.get(DATA_DIR + file)), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("no data file " + DATA_DIR + file, e);
            }
            data.put(file, json);
        }
        return json;
    }

    /** Page number (from 1) of size rows; empty past the last row. */
    public static <T> List<T> page(List<T> rows, int number, int size) {
        int from = Math.min(rows.size(), (number - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Endpoint endpoint = routes.get(exchange.getRequestURI().getPath());
        byte[] body;
        int status = 200;
        if (endpoint == null) {
            status = 404;
            body = new byte[0];
        } else {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            JSONObject reply = new JSONObject(true);
            Object answer;
            synchronized (this) {
                try {
                    answer = endpoint.answer(params);
                    reply.put("code", "200");
                    reply.put("msg", "成功");
                    reply.put("data", answer);
                } catch (Refusal refusal) {
                    reply.put("code", refusal.code);
                    reply.put("msg", refusal.getMessage());
                    if (refusal.data != null) {
                        reply.put("data", refusal.data);
                    }
                } catch (RuntimeException e) {
                    // A parameter the endpoint can't read, such as a letter where a number goes.
                    reply.put("code", "400");
                    reply.put("msg", "请求参数有误");
                }
            }
            body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(port).start();
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + "/");
    }
}
