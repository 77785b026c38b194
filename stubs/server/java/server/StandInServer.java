// Stand-in for the app's backend server (LogisticsApi, LogisticsApi2, StatisticsService, SendOrderService and DownloadApi, all on one base URL), which can't be had.
//
// Start it alone (from the checkout root), then point the app's services at the printed base URL:
//   G=~/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar
//   javac -d /tmp/server-out -cp $G $(find stubs/server/java -name '*.java')
//   java -cp /tmp/server-out:stubs/server/resources:$G server.StandInServer 8080
// It prints the base URL, the RSA public key the SendOrderService requests must be encrypted with,
// and (as a phone would receive them) the SMS login codes. Seeded account: see server/seed.json.
// In tests: StandInServer s = StandInServer.start(0); ... s.baseUrl() ... s.stop();
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store db;
    private final KeyPair rsa;
    private final Map<String, Api.Handler> routes = new HashMap<>();
    private final boolean verbose = Boolean.getBoolean("standin.verbose");

    private StandInServer(int port) throws Exception {
        db = Store.load();
        rsa = Crypto.newRsaKeyPair();
        for (Api area : new Api[]{new UserApi(db), new NodeApi(db), new ProductApi(db), new BillApi(db),
                new StatsApi(db), new QueryApi(db), new OrderApi(db, rsa.getPrivate()), new AppFilesApi(db)}) {
            area.register(routes);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with freshly seeded state on the port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stand-in server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The X.509 public key (Base64) SendOrderService requeststrings must be RSA-encrypted with. */
    public String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** The SMS login code last sent to the phone (null if none is pending); also printed on the console. */
    public String lastSmsCode(String phone) {
        synchronized (db) {
            return db.smsCode(phone);
        }
    }

    /** The push channel id the user's last login sent. */
    public String channelId(String phone) {
        synchronized (db) {
            return db.user(phone).channelid;
        }
    }

    /** Makes the version file name this version (a test of the update offer needs a newer one than the seed's). */
    public void setAppVersion(int version, boolean forceupdate) {
        synchronized (db) {
            db.appVersion.version = version;
            db.appVersion.forceupdate = forceupdate;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Http.Req r = Http.read(ex, baseUrl());
            Api.Handler h = routes.get(r.path);
            Object out;
            int status = 200;
            if (h == null) {
                status = 404;
                out = Util.obj("code", 404, "msg", "接口不存在：" + r.path, "result", "404");
            } else {
                synchronized (db) {
                    try {
                        out = h.handle(r);
                    } catch (Fail f) {
                        out = f.answer;
                    }
                }
            }
            if (verbose) System.out.println(r.method + " /" + r.path + " " + r.fields + " -> " + summary(out));
            if (out instanceof Http.Raw) {
                Http.Raw raw = (Http.Raw) out;
                Http.write(ex, raw.status, raw.type, raw.bytes);
            } else {
                Http.write(ex, status, "application/json;charset=UTF-8", Util.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            String msg = Util.GSON.toJson(Util.obj("code", 500, "msg", "服务器内部错误：" + e, "result", "500"));
            Http.write(ex, 500, "application/json;charset=UTF-8", msg.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String summary(Object out) {
        String s = out instanceof Http.Raw ? "(" + ((Http.Raw) out).bytes.length + " bytes)" : Util.GSON.toJson(out);
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server: " + s.baseUrl());
        System.out.println("RSA public key (SendOrderService): " + s.publicKeyBase64());
        Thread.currentThread().join();
    }
}
