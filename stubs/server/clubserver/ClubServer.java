// The stand-in club server (test and start only; see README, "Stand-ins"): a small SOAP 1.1 server
// on this machine that answers the app's operations from in-memory tables loaded from
// stubs/data/club-seed.json. It dispatches on the body element's trimmed local name, accepts any
// namespace and path, and answers in the .NET shape (<Op>Response > <Op>Result). Each operation is a
// public static method named after it, taking a Call, in one of the classes of OPERATIONS.
package clubserver;

import com.seltaro.fitness.https.Constants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ClubServer {
    private static final Class<?>[] OPERATIONS = {LoginOps.class, HomeOps.class, NotificationOps.class,
            ClassOps.class, TrainingOps.class, ScheduleOps.class, StationOps.class, CheckinOps.class,
            PurchaseOps.class, PaymentOps.class, ShopOps.class, SeriesOps.class, BalanceOps.class,
            AccountOps.class, ContractOps.class, ReferralOps.class, ContestOps.class, VideoOps.class,
            BillingOps.class};

    private static HttpServer server;
    private static final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    private static final List<Call> calls = new ArrayList<>();
    private static boolean approvePayments;

    /** A SOAP fault with this text. */
    public static final class Fault extends RuntimeException {
        public Fault(String message) {
            super(message);
        }
    }

    /** Starts the server on Constants.HOST's port (once per JVM) and loads the seed data. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("localhost", URI.create(Constants.HOST).getPort()), 0);
            server.createContext("/", ClubServer::handle);
            server.createContext("/assessments/", AccountOps::photo);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
        }
        reset();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Back to the seed data: writes undone, the call log emptied, card payments declined. */
    public static synchronized void reset() {
        tables.clear();
        calls.clear();
        approvePayments = false;
        try (InputStream in = ClubServer.class.getResourceAsStream("/club-seed.json")) {
            JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> names = seed.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray rows = seed.getJSONArray(name);
                List<Map<String, String>> table = table(name);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    Map<String, String> copy = new LinkedHashMap<>();
                    for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        copy.put(key, row.get(key).toString());
                    }
                    table.add(copy);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("club-seed.json", e);
        }
    }

    /** Card payments are a billing service: declined unless a test switches approval on. */
    public static synchronized void approvePayments(boolean approve) {
        approvePayments = approve;
    }

    public static synchronized boolean paymentsApproved() {
        return approvePayments;
    }

    /** The requests received since the last reset, oldest first. */
    public static synchronized List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /** The last request of that operation since the last reset, or null. */
    public static synchronized Call lastCall(String operation) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).operation.equals(operation)) {
                return calls.get(i);
            }
        }
        return null;
    }

    /** A table of the state (created empty when new). */
    public static synchronized List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** The rows of a table whose columns equal the given column, value pairs. */
    public static synchronized List<Map<String, String>> rows(String name, String... match) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : table(name)) {
            boolean all = true;
            for (int i = 0; i + 1 < match.length; i += 2) {
                all &= match[i + 1] != null && match[i + 1].equals(row.get(match[i]));
            }
            if (all) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first matching row, or null. */
    public static synchronized Map<String, String> first(String name, String... match) {
        List<Map<String, String>> found = rows(name, match);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The member whose LoginId (the app's "UserId" preference) is given, or null. */
    public static Map<String, String> member(String loginId) {
        return first("members", "LoginId", loginId);
    }

    /** Adds a row built from column, value pairs and returns it. */
    public static synchronized Map<String, String> insert(String name, String... columns) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < columns.length; i += 2) {
            row.put(columns[i], columns[i + 1]);
        }
        table(name).add(row);
        return row;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            String[] namespace = new String[1];
            Call call = read(in, exchange.getRequestURI().getPath(), namespace);
            try {
                body = envelope("<" + call.operation + "Response xmlns=\"" + namespace[0] + "\">"
                        + result(call) + "</" + call.operation + "Response>");
            } catch (Fault fault) {
                status = 500;
                body = envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
                        + fault.getMessage().replace("&", "&amp;").replace("<", "&lt;")
                        + "</faultstring></soap:Fault>");
            }
        } catch (Exception e) {
            status = 400;
            body = "Bad request: " + e;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String envelope(String content) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + content + "</soap:Body></soap:Envelope>";
    }

    private static Call read(InputStream in, String path, String[] namespace) throws Exception {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, "UTF-8");
        int depth = -1;
        Call call = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (depth < 0 && "Body".equals(parser.getName())) {
                depth = parser.getDepth();
            } else if (call == null && depth > 0) {
                call = new Call(parser.getName().trim(), path);
                namespace[0] = parser.getNamespace();
            } else if (call != null) {
                String name = parser.getName();
                boolean nil = "true".equals(parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil"));
                String text = parser.nextText();
                call.params.add(new String[] {name, nil ? null : text});
            }
        }
        if (call == null) {
            throw new IOException("no SOAP body");
        }
        return call;
    }

    private static synchronized String result(Call call) throws Exception {
        calls.add(call);
        for (Class<?> operations : OPERATIONS) {
            Method method;
            try {
                method = operations.getMethod(call.operation, Call.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            Object answer;
            try {
                answer = method.invoke(null, call);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
            StringBuilder xml = new StringBuilder("<" + call.operation + "Result>");
            if (answer instanceof Node[]) {
                for (Node node : (Node[]) answer) {
                    node.write(xml);
                }
            } else if (answer instanceof Node) {
                ((Node) answer).write(xml);
            } else if (answer != null) {
                xml.append(answer.toString().replace("&", "&amp;").replace("<", "&lt;"));
            }
            return xml.append("</").append(call.operation).append("Result>").toString();
        }
        throw new Fault("Server did not recognize the operation " + call.operation + ".");
    }
}
