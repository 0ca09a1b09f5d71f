// Stand-in for the app's backend: a small HTTP server on this machine that answers the calls of
// api/ApiService ("api/<Name>", JSON bodies) from an in-memory store seeded from stubs/server/seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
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
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Accounts accounts;
    private final Routes routes;
    private final Store store;
    private final Terminals terminals;

    private StubServer(int port, String seedJson) throws Exception {
        store = new Store(Routes.parse(seedJson));
        store.pushes = new Pushes(store);
        accounts = new Accounts(store);
        routes = new Routes(store, accounts);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            }
        }));
        http.start();
        terminals = new Terminals(store);
    }

    /** Starts the server on the port (0 = any free port), seeded from stubs/server/seed.json. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, readSeed());
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to save as the app's server domain: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        terminals.stop();
    }

    /** The record the server now holds under that id (null when none), for a test to check what was posted. */
    public JsonObject record(String collection, String id) {
        JsonObject q = new JsonObject();
        q.addProperty("id", id);
        return store.find(collection, q);
    }

    /** Every record the server now holds in that collection, for a test that does not know the ids. */
    public java.util.List<JsonObject> records(String collection) {
        synchronized (store) {
            return new java.util.ArrayList<>(store.all(collection));
        }
    }

    /** Adds a notice (系统公告) for the user, as the back office does; the app is told of it by a push. */
    public void notice(String userId, String title, String content) {
        store.pushes.send(userId, "", Pushes.NOTICE, title, content, null);
    }

    /** The code drawn in the picture of a getLoginVerification answer, for a test that must type it. */
    public String captchaCode(String verificationId) {
        return accounts.captchaCode(verificationId);
    }

    /** The text-message code last sent to the phone, for a test that must type it. */
    public String smsCode(String phone) {
        return accounts.smsCode(phone);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server: " + s.url());
    }

    /** The seed file: -Dstubserver.seed, else stubs/server/seed.json from here or the parent folder. */
    private static String readSeed() throws IOException {
        String[] paths = {System.getProperty("stubserver.seed", ""), "stubs/server/seed.json", "../stubs/server/seed.json"};
        for (String p : paths) {
            if (!p.isEmpty() && new File(p).isFile()) {
                return new String(Files.readAllBytes(new File(p).toPath()), StandardCharsets.UTF_8);
            }
        }
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json not found (set -Dstubserver.seed)");
        }
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            JsonObject body = Routes.parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) {
                        body.addProperty(URLDecoder.decode(kv.substring(0, i), "UTF-8"),
                                URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                    }
                }
            }
            if (name.equals("GetCarIcon")) {
                // the car marker picture (ApiConstants.NETEAST_HOST2), drawn in the car's display colour
                byte[] png = MonitorRules.carIcon(Store.str(body, "CarDisplayColor"));
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                OutputStream os = ex.getResponseBody();
                os.write(png);
                os.close();
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            // one call at a time: the records are plain JSON objects that a call reads and changes
            synchronized (store) {
                if (!Routes.PUBLIC.contains(name) && accounts.user(token) == null) {
                    answer = Routes.refusal(401, "登录已失效，请重新登录");
                } else {
                    answer = routes.handle(name, body, token);
                }
            }
        } catch (Accounts.Refused r) {
            answer = Routes.refusal(r.code, r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer = Routes.refusal(500, "服务器错误：" + e);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }
}
