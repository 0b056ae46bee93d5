// Store stand-in: a small in-memory replacement of the shop's REST server that ApiService calls, loaded from stubs/store/seed.json.
package store;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StoreServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Integer> COLOURS = new HashMap<>();
    static {
        String[] c = {"red", "E53935", "green", "43A047", "blue", "1E88E5", "navy", "1A237E", "teal", "00897B",
                "orange", "FB8C00", "purple", "8E24AA", "pink", "EC407A", "yellow", "FDD835", "brown", "6D4C41",
                "gray", "9E9E9E", "black", "212121", "white", "FAFAFA"};
        for (int i = 0; i < c.length; i += 2) COLOURS.put(c[i], Integer.parseInt(c[i + 1], 16));
    }
    private static final String[] ADDRESS = {"first_name", "last_name", "company", "address_1", "address_2", "city",
            "state", "postcode", "country"};

    private final HttpServer http;
    /**
     * The whole store lives in this in-memory JSON tree, so every change is lost on stop or
     * restart, unlike WooCommerce, which keeps its data in the site database.
     */
    private final JsonObject db;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final List<Object[]> routes = new ArrayList<>();

    interface Handler { Out go(Req r, Matcher m) throws IOException; }

    /** Starts on 127.0.0.1 (port 0 = a free port) with the seed at stubs/store/seed.json. */
    public static StoreServer start(int port) throws IOException {
        return start(port, Paths.get("stubs/store/seed.json"));
    }

    public static StoreServer start(int port, Path seed) throws IOException {
        return new StoreServer(port, seed);
    }

    private StoreServer(int port, Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, UTF_8)) {
            db = GSON.fromJson(r, JsonObject.class);
        }
        for (JsonElement c : arr("customers")) normalize(c.getAsJsonObject());
        JsonArray seedOrders = db.remove("orders").getAsJsonArray();
        db.add("orders", new JsonArray());
        for (JsonElement e : seedOrders) {
            Map<String, String> form = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) form.put(f.getKey(), f.getValue().getAsString());
            JsonObject o = createOrder(new Req(form));
            o.addProperty("status", form.get("status"));
            o.addProperty("date_created", form.get("date_created"));
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    private void routes() {
        on("GET", "/wp-json/app/v1/ids", (r, m) -> json(200, db.get("ids")));
        on("GET", "/wp-json/app/v1/home", (r, m) -> home());
        on("GET", "/wp-json/app/v1/slider", (r, m) -> slider(r));
        on("GET", "/wp-json/wc/v3/products/categories", (r, m) -> categories(r));
        on("GET", "/wp-json/app/v1/subcategories", (r, m) -> subcategories(r));
        on("GET", "/wp-json/app/v1/products", (r, m) -> products(r));
        on("GET", "/wp-json/wc/v3/products/reviews", (r, m) -> reviews(r));
        on("POST", "/wp-json/wc/v3/products/reviews", (r, m) -> addReview(r));
        on("GET", "/wp-json/wc/v3/products/(\\d+)", (r, m) -> json(200, productDetails(product(m))));
        on("GET", "/wp-json/wc/v3/products/(\\d+)/variations", (r, m) -> variations(m));
        on("POST", "/wp-json/wc/v3/customers", (r, m) -> register(r));
        on("GET", "/wp-json/wc/v3/customers/(\\d+)", (r, m) -> json(200, customerOut(customer(m, 404))));
        on("PUT", "/wp-json/wc/v3/customers/(\\d+)", (r, m) -> json(200, customerOut(apply(customer(m, 400), r))));
        on("POST", "/wp-json/app/v1/login", (r, m) -> login(r));
        on("POST", "/wp-json/app/v1/upload", (r, m) -> upload(r));
        on("POST", "/wp-json/app/v1/forget-password", (r, m) -> forgetPassword(r));
        on("GET", "/wp-json/app/v1/pages", (r, m) -> pages(r));
        on("GET", "/wp-json/wc/v3/orders", (r, m) -> orders(r));
        on("POST", "/wp-json/wc/v3/orders", (r, m) -> json(201, createOrder(r)));
        on("GET", "/wp-json/wc/v3/orders/(\\d+)", (r, m) -> json(200, order(Integer.parseInt(m.group(1)))));
        on("POST", "/wp-json/app/v1/coupon", (r, m) -> applyCoupon(r));
        on("GET", "/wp-json/wc/v3/shipping/methods", (r, m) -> shippingMethods());
        on("GET", "/img/(\\w+)\\.png", (r, m) -> image(m.group(1)));
        on("GET", "/uploads/([\\w.-]+)", (r, m) -> file("uploads/" + m.group(1)));
        on("POST", "/gateway/pay", (r, m) -> Gateway.pay(r));
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Object[]{method, Pattern.compile(path), h});
    }

    private void handle(HttpExchange x) throws IOException {
        Out out = null;
        try {
            Req r = new Req(x);
            for (Object[] route : routes) {
                Matcher m = ((Pattern) route[1]).matcher(r.path);
                if (route[0].equals(r.method) && m.matches()) {
                    out = ((Handler) route[2]).go(r, m);
                    break;
                }
            }
            if (out == null) throw new Fail(404, "rest_no_route", "No route was found matching the URL and request method.");
        } catch (Fail f) {
            out = error(f.status, f.code, f.getMessage());
        } catch (RuntimeException e) {
            // Every other runtime error becomes a 400 rest_invalid_param carrying the exception's
            // message, so no request gets a 500 here as a server fault would in WordPress.
            out = error(400, "rest_invalid_param", "Invalid parameter(s): " + e.getMessage());
        }
        for (Map.Entry<String, String> h : out.headers.entrySet()) x.getResponseHeaders().add(h.getKey(), h.getValue());
        x.getResponseHeaders().set("Content-Type", out.type);
        x.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out.body);
        }
    }

    // ---- catalogue

    private Out home() {
        JsonArray sections = new JsonArray();
        for (JsonObject s : list(db.getAsJsonArray("home"))) {
            JsonObject o = new JsonObject();
            JsonArray banners = new JsonArray();
            for (JsonObject b : list(s.getAsJsonArray("banners"))) {
                JsonObject banner = catLink(num(b, "cat_id"), "cat_id", "cat_name", "has_subs");
                banner.addProperty("image", src(str(b, "image")));
                banner.addProperty("url", str(b, "url").startsWith("/") ? src(str(b, "url")) : str(b, "url"));
                banners.add(banner);
            }
            o.add("banners", banners);
            JsonArray cats = new JsonArray();
            if (s.has("categories")) for (JsonElement id : s.getAsJsonArray("categories")) cats.add(term(id.getAsInt(), "has_subs"));
            o.add("categories", cats);
            JsonArray products = new JsonArray();
            if (s.has("products_of")) {
                Set<Integer> in = withChildren(num(s, "products_of"));
                for (JsonObject p : list(arr("products")))
                    if (products.size() < 10 && "publish".equals(str(p, "status")) && !disjoint(ints(p, "categories"), in))
                        products.add(summary(p));
            }
            o.add("products", products);
            o.add("more_cat", catLink(num(s, "more_cat"), "cat_id", "cat_name", "has_subs"));
            sections.add(o);
        }
        return json(200, sections);
    }

    private Out slider(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject s : list(arr("slider"))) {
            if (r.p("lang") != null && !r.p("lang").equals(str(s, "lang"))) continue;
            JsonObject o = catLink(num(s, "cat_id"), "cat_id", "cat_name", "is_subs");
            o.addProperty("image", src(str(s, "image")));
            out.add(o);
        }
        return json(200, out);
    }

    private Out categories(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : list(arr("categories"))) {
            if (r.p("parent") != null && r.i("parent", 0) != num(c, "parent")) continue;
            if (r.p("lang") != null && !r.p("lang").equals(str(c, "lang"))) continue;
            found.add(c);
        }
        // Sorted by menu_order, then id, and orderby, order and hide_empty are not read, unlike
        // WooCommerce, whose category list is sorted by name unless orderby says otherwise.
        found.sort(Comparator.comparingInt((JsonObject c) -> num(c, "menu_order")).thenComparingInt(c -> num(c, "id")));
        int[] page = page(r, found.size(), 10);
        JsonArray out = new JsonArray();
        for (JsonObject c : found.subList(page[0], page[1])) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "name", "parent", "menu_order", "lang"}) o.add(k, c.get(k));
            // is_subs and lang are not part of WooCommerce's category object, and its slug,
            // description, display and count fields are left out here.
            o.addProperty("is_subs", hasChildren(num(c, "id")));
            JsonObject image = new JsonObject();
            image.addProperty("src", src(str(c, "image")));
            o.add("image", image);
            out.add(o);
        }
        return paged(json(200, out), page[2]);
    }

    private Out subcategories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list(arr("subcategory_banners"))) {
            if (num(b, "parent") != r.i("parent", -1)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("image", src(str(b, "image")));
            o.addProperty("post_title", str(b, "title"));
            JsonArray cats = new JsonArray();
            for (JsonElement id : b.getAsJsonArray("categories")) cats.add(term(id.getAsInt(), null));
            o.add("categories", cats);
            out.add(o);
        }
        return json(200, out);
    }

    private Out products(Req r) {
        Set<Integer> in = r.p("category") == null ? null : withChildren(r.i("category", 0));
        String search = r.p("search") == null ? null : r.p("search").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : list(arr("products"))) {
            double price = money(prices(p)[0]);
            if (r.p("status") != null && !r.p("status").equals(str(p, "status"))) continue;
            if (in != null && disjoint(ints(p, "categories"), in)) continue;
            if (r.p("tag") != null && !ints(p, "tags").contains(r.i("tag", 0))) continue;
            if (search != null && !(str(p, "name") + " " + str(p, "short_description")).toLowerCase(Locale.ROOT).contains(search)) continue;
            if (r.p("min_price") != null && price < Double.parseDouble(r.p("min_price"))) continue;
            if (r.p("max_price") != null && price > Double.parseDouble(r.p("max_price"))) continue;
            found.add(p);
        }
        Comparator<JsonObject> by = "price".equals(r.p("orderby"))
                ? Comparator.comparingDouble((JsonObject p) -> money(prices(p)[0])).thenComparingInt(p -> num(p, "id"))
                : Comparator.comparingInt((JsonObject p) -> num(p, "id"));
        found.sort("asc".equals(r.p("order")) ? by : by.reversed());
        int[] page = page(r, found.size(), 10);
        JsonArray data = new JsonArray();
        for (JsonObject p : found.subList(page[0], page[1])) data.add(summary(p));
        JsonObject out = new JsonObject();
        out.addProperty("last_page", page[2]);
        out.add("data", data);
        return json(200, out);
    }

    private JsonObject product(Matcher m) {
        JsonObject p = byId("products", Integer.parseInt(m.group(1)));
        if (p == null) throw new Fail(404, "woocommerce_rest_product_invalid_id", "Invalid ID.");
        return p;
    }

    private Out variations(Matcher m) {
        JsonObject p = byId("products", Integer.parseInt(m.group(1)));
        if (p == null) throw new Fail(400, "woocommerce_rest_product_invalid_id", "Invalid product ID.");
        JsonArray out = new JsonArray();
        if (p.has("variations")) for (JsonObject v : list(p.getAsJsonArray("variations"))) {
            JsonObject o = priced(v);
            o.addProperty("id", num(v, "id"));
            o.add("attributes", v.get("attributes"));
            out.add(o);
        }
        return json(200, out);
    }

    /** Price, regular and sale price: the sale price while it is below the regular one; a variable product shows its cheapest variation. */
    private static String[] prices(JsonObject p) {
        if (p.has("variations") && p.getAsJsonArray("variations").size() > 0) {
            String[] best = null;
            for (JsonObject v : list(p.getAsJsonArray("variations"))) {
                String[] c = prices(v);
                if (best == null || money(c[0]) < money(best[0])) best = c;
            }
            return best;
        }
        String regular = str(p, "regular_price"), sale = str(p, "sale_price");
        boolean onSale = !sale.isEmpty() && money(sale) < money(regular);
        return new String[]{onSale ? sale : regular, regular, onSale ? sale : ""};
    }

    private static JsonObject priced(JsonObject p) {
        String[] pr = prices(p);
        JsonObject o = new JsonObject();
        o.addProperty("price", pr[0]);
        o.addProperty("regular_price", pr[1]);
        o.addProperty("sale_price", pr[2]);
        o.addProperty("on_sale", !pr[2].isEmpty());
        return o;
    }

    private JsonObject summary(JsonObject p) {
        JsonObject o = priced(p);
        for (String k : new String[]{"id", "name", "type", "status"}) o.add(k, p.get(k));
        JsonArray images = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("images")) {
            JsonObject i = new JsonObject();
            i.addProperty("src", src(c.getAsString()));
            images.add(i);
        }
        o.add("images", images);
        return o;
    }

    private JsonObject productDetails(JsonObject p) {
        // Product objects carry only these fields, far fewer than WooCommerce gives; slug,
        // permalink, stock and description, for example, are absent.
        JsonObject o = summary(p);
        o.add("short_description", p.get("short_description"));
        o.add("reviews_allowed", p.get("reviews_allowed"));
        List<JsonObject> reviews = reviewsOf(num(p, "id"));
        double sum = 0;
        for (JsonObject rv : reviews) sum += num(rv, "rating");
        o.addProperty("average_rating", String.format(Locale.ROOT, "%.2f", reviews.isEmpty() ? 0 : sum / reviews.size()));
        o.addProperty("rating_count", reviews.size());
        JsonArray cats = new JsonArray(), tags = new JsonArray(), variations = new JsonArray();
        for (int id : ints(p, "categories")) cats.add(named(byId("categories", id)));
        for (int id : ints(p, "tags")) tags.add(named(byId("tags", id)));
        if (p.has("variations")) for (JsonObject v : list(p.getAsJsonArray("variations"))) variations.add(num(v, "id"));
        o.add("categories", cats);
        o.add("tags", tags);
        o.add("attributes", p.get("attributes"));
        o.add("variations", variations);
        return o;
    }

    // ---- reviews

    private List<JsonObject> reviewsOf(int productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rv : list(arr("reviews"))) if (productId == 0 || num(rv, "product_id") == productId) out.add(rv);
        out.sort(Comparator.comparing((JsonObject rv) -> str(rv, "date_created")).thenComparingInt(rv -> num(rv, "id")).reversed());
        return out;
    }

    private Out reviews(Req r) {
        List<JsonObject> found = reviewsOf(r.i("product", 0));
        int[] page = page(r, found.size(), 10);
        JsonArray out = new JsonArray();
        for (JsonObject rv : found.subList(page[0], page[1])) out.add(reviewOut(rv));
        return paged(json(200, out), page[2]);
    }

    private JsonObject reviewOut(JsonObject rv) {
        // The stored review goes out as it is plus avatar links, without the status, verified and
        // product_name fields that WooCommerce adds.
        JsonObject o = rv.deepCopy();
        String avatar = "/img/gray.png";
        for (JsonObject c : list(arr("customers")))
            if (str(c, "email").equalsIgnoreCase(str(rv, "reviewer_email"))) avatar = str(c, "avatar_url");
        JsonObject urls = new JsonObject();
        for (String size : new String[]{"24", "48", "96"}) urls.addProperty(size, src(avatar));
        o.add("reviewer_avatar_urls", urls);
        return o;
    }

    private Out addReview(Req r) {
        int productId = r.i("product_id", 0);
        if (byId("products", productId) == null) throw new Fail(404, "woocommerce_rest_product_invalid_id", "Invalid product ID.");
        if (r.p("review", "").trim().isEmpty()) throw new Fail(400, "woocommerce_rest_review_content_invalid", "Invalid review content.");
        int rating = r.i("rating", 0);
        if (rating < 0 || rating > 5) throw new Fail(400, "rest_invalid_param", "Invalid parameter(s): rating");
        JsonObject rv = new JsonObject();
        rv.addProperty("id", nextId("reviews", 1));
        rv.addProperty("product_id", productId);
        rv.addProperty("reviewer", r.p("reviewer", ""));
        rv.addProperty("reviewer_email", r.p("reviewer_email", ""));
        rv.addProperty("review", r.p("review"));
        rv.addProperty("rating", rating);
        rv.addProperty("date_created", now());
        arr("reviews").add(rv);
        return json(201, reviewOut(rv));
    }

    // ---- customers

    private JsonObject customer(Matcher m, int status) {
        JsonObject c = byId("customers", Integer.parseInt(m.group(1)));
        if (c == null) throw new Fail(status, "woocommerce_rest_invalid_id", "Invalid resource ID.");
        return c;
    }

    private JsonObject byPhoneOrEmail(String login) {
        for (JsonObject c : list(arr("customers"))) {
            if (login == null || login.isEmpty()) break;
            if (login.equalsIgnoreCase(str(c, "email")) || login.equals(c.getAsJsonObject("billing").get("phone").getAsString())) return c;
            for (JsonObject meta : list(c.getAsJsonArray("meta_data")))
                if ("user_phone".equals(str(meta, "key")) && login.equals(str(meta, "value"))) return c;
        }
        return null;
    }

    private static void normalize(JsonObject c) {
        for (String group : new String[]{"billing", "shipping"}) {
            if (!c.has(group)) c.add(group, new JsonObject());
            JsonObject a = c.getAsJsonObject(group);
            List<String> keys = new ArrayList<>(Arrays.asList(ADDRESS));
            if (group.equals("billing")) keys.addAll(Arrays.asList("email", "phone"));
            for (String k : keys) if (!a.has(k)) a.addProperty(k, "");
        }
        if (!c.has("meta_data")) c.add("meta_data", new JsonArray());
        int id = 1;
        for (JsonObject meta : list(c.getAsJsonArray("meta_data"))) meta.addProperty("id", id++);
        for (String k : new String[]{"first_name", "last_name", "username", "avatar_url"}) if (!c.has(k)) c.addProperty(k, "");
        c.addProperty("role", "customer");
    }

    private JsonObject customerOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("password");
        o.addProperty("avatar_url", str(c, "avatar_url").isEmpty() ? "" : src(str(c, "avatar_url")));
        return o;
    }

    /** Applies the customer fields of a form: names, email (unique), password, billing[..], shipping[..] and meta_data merged by key. */
    private JsonObject apply(JsonObject c, Req r) {
        String email = r.p("email");
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+")) throw new Fail(400, "registration-error-invalid-email", "Please provide a valid email address.");
            for (JsonObject other : list(arr("customers")))
                if (other != c && str(other, "email").equalsIgnoreCase(email))
                    throw new Fail(400, "registration-error-email-exists", "An account is already registered with your email address.");
            c.addProperty("email", email);
        }
        for (String k : new String[]{"first_name", "last_name", "password", "avatar_url"})
            if (r.p(k) != null) c.addProperty(k, r.p(k));
        Pattern address = Pattern.compile("(billing|shipping)\\[(\\w+)\\]");
        for (String k : r.params.keySet()) {
            Matcher m = address.matcher(k);
            if (m.matches()) c.getAsJsonObject(m.group(1)).addProperty(m.group(2), r.p(k));
        }
        JsonArray meta = c.getAsJsonArray("meta_data");
        for (Map<String, String> entry : r.indexed("meta_data").values()) {
            JsonObject found = null;
            for (JsonObject mt : list(meta)) if (str(mt, "key").equals(entry.get("key"))) found = mt;
            if (found == null) {
                found = new JsonObject();
                found.addProperty("id", meta.size() + 1);
                found.addProperty("key", entry.get("key"));
                meta.add(found);
            }
            found.addProperty("value", entry.getOrDefault("value", ""));
        }
        return c;
    }

    private Out register(Req r) {
        if (r.p("email") == null) throw new Fail(400, "registration-error-invalid-email", "Please provide a valid email address.");
        if (r.p("password", "").isEmpty()) throw new Fail(400, "registration-error-missing-password", "Please enter an account password.");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId("customers", 1));
        c.addProperty("date_created", now());
        normalize(c);
        apply(c, r);
        String base = r.p("email").substring(0, r.p("email").indexOf('@')), name = base;
        for (int n = 1; taken(name); n++) name = base + n;
        c.addProperty("username", name);
        // A customer registered without avatar_url gets the gray seed square, where WooCommerce
        // gives a Gravatar link.
        if (str(c, "avatar_url").isEmpty()) c.addProperty("avatar_url", "/img/gray.png");
        arr("customers").add(c);
        return json(201, customerOut(c));
    }

    private boolean taken(String username) {
        for (JsonObject c : list(arr("customers"))) if (str(c, "username").equalsIgnoreCase(username)) return true;
        return false;
    }

    private Out login(Req r) {
        JsonObject c = byPhoneOrEmail(r.p("phone"));
        if (c == null || !str(c, "password").equals(r.p("password"))) {
            JsonObject o = new JsonObject();
            o.addProperty("error", "The phone number, email or password is incorrect.");
            return json(200, o);
        }
        return json(200, customerOut(c));
    }

    private Out forgetPassword(Req r) {
        if (byPhoneOrEmail(r.p("phone")) == null) throw new Fail(404, "invalid_phone", "No account uses this phone number.");
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("message", "Password reset instructions were sent.");
        return json(200, o);
    }

    private Out upload(Req r) {
        JsonObject c = byId("customers", r.i("user_id", 0));
        if (c == null) throw new Fail(400, "woocommerce_rest_invalid_id", "Invalid resource ID.");
        byte[] data = r.files.get("imageData");
        if (data == null || data.length == 0) throw new Fail(400, "rest_upload_no_data", "No data supplied.");
        String type = r.fileTypes.getOrDefault("imageData", "image/jpeg");
        String name = "uploads/" + num(c, "id") + "-" + (files.size() + 1) + (type.endsWith("png") ? ".png" : ".jpg");
        files.put(name, data);
        fileTypes.put(name, type);
        c.addProperty("avatar_url", "/" + name);
        return json(200, new JsonPrimitive(src("/" + name)));
    }

    // ---- orders and coupons

    private JsonObject createOrder(Req r) {
        int customerId = r.i("customer_id", 0);
        JsonObject customer = byId("customers", customerId);
        if (customerId != 0 && customer == null) throw new Fail(400, "woocommerce_rest_invalid_customer_id", "Invalid customer ID.");
        JsonArray items = new JsonArray();
        double subtotal = 0;
        for (Map<String, String> li : r.indexed("line_items").values()) {
            JsonObject p = byId("products", Integer.parseInt(li.getOrDefault("product_id", "0")));
            if (p == null) throw new Fail(400, "woocommerce_rest_invalid_product_id", "Invalid product ID.");
            int variationId = Integer.parseInt(li.getOrDefault("variation_id", "0"));
            JsonObject sold = "variable".equals(str(p, "type")) ? variation(p, variationId) : p;
            if (sold == null) throw new Fail(400, "woocommerce_rest_invalid_variation_id", "Invalid variation ID.");
            int quantity = Integer.parseInt(li.getOrDefault("quantity", "1"));
            if (quantity < 1) throw new Fail(400, "woocommerce_rest_invalid_quantity", "Quantity must be positive.");
            double price = money(prices(sold)[0]);
            subtotal += price * quantity;
            JsonObject item = new JsonObject();
            item.addProperty("id", items.size() + 1);
            item.addProperty("name", str(p, "name"));
            item.addProperty("product_id", num(p, "id"));
            item.addProperty("variation_id", sold == p ? 0 : variationId);
            item.addProperty("quantity", quantity);
            item.addProperty("price", price);
            item.addProperty("subtotal", fmt(price * quantity));
            item.addProperty("total", fmt(price * quantity));
            items.add(item);
        }
        JsonArray shippingLines = new JsonArray();
        double shipping = 0;
        for (Map<String, String> sl : r.indexed("shipping_lines").values()) {
            JsonObject method = null;
            for (JsonObject m : list(arr("shipping_methods")))
                if (m.get("enabled").getAsBoolean() && str(m, "method_id").equals(sl.get("method_id"))) method = m;
            if (method == null) throw new Fail(400, "woocommerce_rest_invalid_shipping_method", "Invalid shipping method.");
            shipping += money(str(method, "cost"));
            JsonObject line = new JsonObject();
            line.addProperty("id", shippingLines.size() + 1);
            line.addProperty("method_id", str(method, "method_id"));
            line.addProperty("method_title", str(method, "title"));
            line.addProperty("total", fmt(money(str(method, "cost"))));
            shippingLines.add(line);
        }
        List<JsonObject> used = new ArrayList<>();
        JsonArray couponLines = new JsonArray();
        double discount = 0;
        for (Map<String, String> cl : r.indexed("coupon_lines").values()) {
            JsonObject coupon = coupon(cl.get("code"), customerId, false);
            double d = discount(coupon, subtotal - discount);
            discount += d;
            used.add(coupon);
            JsonObject line = new JsonObject();
            line.addProperty("id", couponLines.size() + 1);
            line.addProperty("code", str(coupon, "code"));
            line.addProperty("discount", fmt(d));
            couponLines.add(line);
        }
        for (JsonObject coupon : used) {
            coupon.addProperty("usage_count", num(coupon, "usage_count") + 1);
            coupon.getAsJsonArray("used_by").add(customerId);
        }
        int id = nextId("orders", 1001);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("number", String.valueOf(id));
        o.addProperty("status", r.p("status", "pending"));
        // The currency is always SAR here; WooCommerce takes it from the shop's currency setting.
        o.addProperty("currency", "SAR");
        o.addProperty("date_created", now());
        o.addProperty("customer_id", customerId);
        o.addProperty("payment_method", r.p("payment_method", ""));
        o.addProperty("payment_method_title", r.p("payment_method_title", ""));
        for (String group : new String[]{"billing", "shipping"}) {
            JsonObject a = customer == null ? new JsonObject() : customer.getAsJsonObject(group).deepCopy();
            for (String k : r.params.keySet())
                if (k.startsWith(group + "[") && k.endsWith("]")) a.addProperty(k.substring(group.length() + 1, k.length() - 1), r.p(k));
            o.add(group, a);
        }
        o.add("line_items", items);
        o.add("shipping_lines", shippingLines);
        o.add("coupon_lines", couponLines);
        o.addProperty("discount_total", fmt(discount));
        o.addProperty("shipping_total", fmt(shipping));
        // No tax is computed: the total is subtotal minus discount plus shipping, and the
        // WooCommerce tax fields such as total_tax and tax_lines are absent.
        o.addProperty("total", fmt(subtotal - discount + shipping));
        arr("orders").add(o);
        return o;
    }

    private static JsonObject variation(JsonObject p, int id) {
        for (JsonObject v : list(p.getAsJsonArray("variations"))) if (num(v, "id") == id) return v;
        return null;
    }

    private JsonObject order(int id) {
        JsonObject o = byId("orders", id);
        if (o == null) throw new Fail(404, "woocommerce_rest_shop_order_invalid_id", "Invalid ID.");
        return o;
    }

    private Out orders(Req r) {
        Set<String> statuses = new HashSet<>();
        // WooCommerce's status value any is not understood here and matches no order.
        for (String s : r.all("status")) statuses.addAll(Arrays.asList(s.split(",")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : list(arr("orders"))) {
            if (r.p("customer") != null && r.i("customer", 0) != num(o, "customer_id")) continue;
            if (!statuses.isEmpty() && !statuses.contains(str(o, "status"))) continue;
            found.add(o);
        }
        // Sorted by id, newest first, not by date as in WooCommerce, so a seed order's
        // date_created does not change its place in the list.
        found.sort(Comparator.comparingInt((JsonObject o) -> num(o, "id")).reversed());
        int[] page = page(r, found.size(), 10);
        JsonArray out = new JsonArray();
        for (JsonObject o : found.subList(page[0], page[1])) out.add(o);
        return paged(json(200, out), page[2]);
    }

    /** The coupon with this code, or a Fail telling why this customer can't use it. */
    private JsonObject coupon(String code, int user, boolean arabic) {
        JsonObject c = null;
        for (JsonObject k : list(arr("coupons"))) if (str(k, "code").equalsIgnoreCase(code)) c = k;
        String why = null;
        if (c == null) why = arabic ? "الكوبون غير موجود" : "Coupon \"" + code + "\" does not exist!";
        else if (!str(c, "date_expires").isEmpty() && !LocalDate.now().isBefore(LocalDate.parse(str(c, "date_expires"))))
            why = arabic ? "انتهت صلاحية الكوبون" : "This coupon has expired.";
        else if (num(c, "usage_limit") > 0 && num(c, "usage_count") >= num(c, "usage_limit"))
            why = arabic ? "تم استنفاد عدد مرات استخدام الكوبون" : "Coupon usage limit has been reached.";
        else if (num(c, "usage_limit_per_user") > 0) {
            int times = 0;
            for (JsonElement u : c.getAsJsonArray("used_by")) if (u.getAsInt() == user) times++;
            if (times >= num(c, "usage_limit_per_user"))
                why = arabic ? "لقد استخدمت هذا الكوبون من قبل" : "Coupon usage limit has been reached.";
        }
        if (why != null) throw new Fail(400, "woocommerce_rest_invalid_coupon", why);
        return c;
    }

    private static double discount(JsonObject coupon, double subtotal) {
        double amount = money(str(coupon, "amount"));
        return Math.min(subtotal, "percent".equals(str(coupon, "discount_type")) ? subtotal * amount / 100 : amount);
    }

    private Out applyCoupon(Req r) {
        boolean arabic = "ar".equals(r.p("lang", "ar"));
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        try {
            JsonObject coupon = coupon(r.p("coupon"), r.i("user", 0), arabic);
            double subtotal = 0;
            for (Map<String, String> item : r.indexed("products").values()) {
                String[] f = item.get("").split("_");
                JsonObject p = byId("products", Integer.parseInt(f[0]));
                JsonObject sold = p != null && f.length > 2 ? variation(p, Integer.parseInt(f[2])) : p;
                if (sold != null) subtotal += money(prices(sold)[0]) * Integer.parseInt(f[1]);
            }
            o.addProperty("return", fmt(discount(coupon, subtotal)));
            o.addProperty("message", arabic ? "تم تطبيق الكوبون" : "Coupon applied.");
        } catch (Fail f) {
            o.addProperty("return", "0");
            o.addProperty("message", f.getMessage());
        }
        return json(200, o);
    }

    /**
     * WooCommerce's shipping/methods lists only the id, title and description of each method type;
     * enabled, method_id and a cost setting belong to its shipping-zone methods instead.
     */
    private Out shippingMethods() {
        JsonArray out = new JsonArray();
        for (JsonObject m : list(arr("shipping_methods"))) {
            JsonObject o = new JsonObject(), settings = new JsonObject(), cost = new JsonObject();
            for (String k : new String[]{"id", "title", "enabled", "method_id"}) o.add(k, m.get(k));
            cost.addProperty("id", "cost");
            cost.addProperty("label", "Cost");
            cost.addProperty("value", str(m, "cost"));
            settings.add("cost", cost);
            o.add("settings", settings);
            out.add(o);
        }
        return json(200, out);
    }

    private Out pages(Req r) {
        JsonObject pages = db.getAsJsonObject("pages");
        if (!pages.has(r.p("lang", ""))) throw new Fail(400, "rest_invalid_param", "Invalid parameter(s): lang");
        return json(200, pages.get(r.p("lang")));
    }

    // ---- images

    private Out image(String colour) throws IOException {
        String name = "img/" + colour + ".png";
        if (!files.containsKey(name) && COLOURS.containsKey(colour)) {
            BufferedImage im = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[48 * 48];
            Arrays.fill(px, COLOURS.get(colour));
            im.setRGB(0, 0, 48, 48, px, 0, 48);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(im, "png", b);
            files.put(name, b.toByteArray());
            fileTypes.put(name, "image/png");
        }
        return file(name);
    }

    private Out file(String name) {
        if (!files.containsKey(name)) throw new Fail(404, "rest_no_route", "No such file.");
        Out o = new Out(200, files.get(name));
        o.type = fileTypes.get(name);
        return o;
    }

    // ---- helpers

    private JsonArray arr(String key) { return db.getAsJsonArray(key); }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject byId(String key, int id) {
        for (JsonObject o : list(arr(key))) if (num(o, "id") == id) return o;
        return null;
    }

    private int nextId(String key, int first) {
        int id = first;
        for (JsonObject o : list(arr(key))) id = Math.max(id, num(o, "id") + 1);
        return id;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsInt());
        return out;
    }

    private static boolean disjoint(List<Integer> a, Set<Integer> b) {
        for (int i : a) if (b.contains(i)) return false;
        return true;
    }

    private Set<Integer> withChildren(int id) {
        Set<Integer> ids = new HashSet<>();
        ids.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : list(arr("categories"))) if (ids.contains(num(c, "parent")) && ids.add(num(c, "id"))) grew = true;
        }
        return ids;
    }

    private boolean hasChildren(int id) {
        for (JsonObject c : list(arr("categories"))) if (num(c, "parent") == id) return true;
        return false;
    }

    /** A link to a category under the given key names: its id, its name and whether it has children. */
    private JsonObject catLink(int id, String idKey, String nameKey, String subsKey) {
        JsonObject c = byId("categories", id), o = new JsonObject();
        o.addProperty(idKey, id);
        o.addProperty(nameKey, c == null ? "" : str(c, "name"));
        o.addProperty(subsKey, c != null && hasChildren(id));
        return o;
    }

    private JsonObject term(int id, String subsKey) {
        JsonObject c = byId("categories", id), o = new JsonObject();
        o.addProperty("term_id", id);
        o.addProperty("name", str(c, "name"));
        o.addProperty("image", str(c, "image").isEmpty() ? "" : src(str(c, "image")));
        if (subsKey != null) o.addProperty(subsKey, hasChildren(id));
        return o;
    }

    private static JsonObject named(JsonObject o) {
        JsonObject n = new JsonObject();
        n.add("id", o.get("id"));
        n.add("name", o.get("name"));
        return n;
    }

    /** The URL of a seed image: a colour name, or a path on this server. */
    private String src(String image) {
        if (image.contains(":")) return image;
        return image.startsWith("/") ? url() + image.substring(1) : url() + "img/" + image + ".png";
    }

    private static double money(String s) { return s == null || s.isEmpty() ? 0 : Double.parseDouble(s); }

    private static String fmt(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    /** {from, to, pages} of the asked page (per_page 1..100). */
    private static int[] page(Req r, int size, int perPage) {
        int per = r.i("per_page", perPage), page = r.i("page", 1);
        if (per < 1 || per > 100) throw new Fail(400, "rest_invalid_param", "Invalid parameter(s): per_page");
        if (page < 1) throw new Fail(400, "rest_invalid_param", "Invalid parameter(s): page");
        int from = Math.min(size, (page - 1) * per);
        return new int[]{from, Math.min(size, from + per), Math.max(1, (size + per - 1) / per)};
    }

    private static Out paged(Out o, int pages) {
        // Only the page count is sent, as X-WP-TotalPages and a non-standard total_pages;
        // WordPress also sends X-WP-Total with the item count.
        o.headers.put("X-WP-TotalPages", String.valueOf(pages));
        o.headers.put("total_pages", String.valueOf(pages));
        return o;
    }

    static Out json(int status, JsonElement body) {
        return new Out(status, GSON.toJson(body).getBytes(UTF_8));
    }

    private static Out error(int status, String code, String message) {
        JsonObject o = new JsonObject(), data = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        data.addProperty("status", status);
        o.add("data", data);
        return json(status, o);
    }

    static final class Out {
        final int status;
        final byte[] body;
        String type = "application/json; charset=UTF-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        Out(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A request's query and form fields (PHP-style keys kept whole) and its uploaded files. */
    static final class Req {
        final String method, path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();

        Req(HttpExchange x) throws IOException {
            method = x.getRequestMethod();
            path = x.getRequestURI().getPath();
            parse(x.getRequestURI().getRawQuery());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = x.getRequestBody().read(buf)) > 0; ) bytes.write(buf, 0, n);
            byte[] body = bytes.toByteArray();
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            // Only form-encoded and multipart bodies are read; a JSON body is ignored, whereas the
            // WordPress REST API also accepts JSON.
            if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, UTF_8));
            if (type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9));
        }

        Req(Map<String, String> form) {
            method = "POST";
            path = "";
            for (Map.Entry<String, String> e : form.entrySet()) add(e.getKey(), e.getValue());
        }

        private void add(String k, String v) { params.computeIfAbsent(k, key -> new ArrayList<>()).add(v); }

        private void parse(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                add(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            Pattern name = Pattern.compile("name=\"([^\"]*)\""), type = Pattern.compile("Content-Type: *([^\\r\\n]+)", Pattern.CASE_INSENSITIVE);
            for (String part : new String(body, ISO_8859_1).split("--" + Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), content = part.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher n = name.matcher(head), t = type.matcher(head);
                if (!n.find()) continue;
                if (head.contains("filename=")) {
                    files.put(n.group(1), content.getBytes(ISO_8859_1));
                    if (t.find()) fileTypes.put(n.group(1), t.group(1).trim());
                } else add(n.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
            }
        }

        String p(String k) {
            List<String> v = params.get(k);
            // A key sent more than once gives its first value, where PHP keeps the last.
            return v == null ? null : v.get(0);
        }

        String p(String k, String otherwise) { return p(k) == null ? otherwise : p(k); }

        int i(String k, int otherwise) {
            String v = p(k);
            return v == null || v.trim().isEmpty() ? otherwise : Integer.parseInt(v.trim());
        }

        List<String> all(String k) { return params.getOrDefault(k, new ArrayList<>()); }

        /** Fields named name[i][field] (or name[i], under "") grouped by index. */
        TreeMap<Integer, Map<String, String>> indexed(String name) {
            TreeMap<Integer, Map<String, String>> out = new TreeMap<>();
            Pattern key = Pattern.compile(Pattern.quote(name) + "\\[(\\d+)\\](?:\\[(\\w+)\\])?");
            for (String k : params.keySet()) {
                Matcher m = key.matcher(k);
                if (m.matches()) out.computeIfAbsent(Integer.parseInt(m.group(1)), i -> new HashMap<>())
                        .put(m.group(2) == null ? "" : m.group(2), p(k));
            }
            return out;
        }
    }
}
