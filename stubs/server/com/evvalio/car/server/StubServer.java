/*
 * Stand-in for the app's backend and for the vehicle-data service, for tests and the start: one
 * in-memory HTTP server on 127.0.0.1, seeded from /seed.json (stubs/data). Backend paths are under
 * /api/ (signed form POSTs, answer {"code":0,"msg":"","data":...}); vehicle-data paths under
 * /vehicle/ (GET, answer {"code":0,"msg":"","result":{"result":[...]}}). Every answer is computed
 * from the request and the state; code 401 asks the app to log in again, code 1 is a bad request.
 */
package com.evvalio.car.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

public class StubServer {
    private static final String KEY = "SIGN_KEY_PLACEHOLDER";
    private static final int PAGE_SIZE = 5;
    private static final String BRAND = "id brand_name logo_path";
    private static final String CAR = "id name brand_name color system_family_name model_name engine gearbox "
            + "mixed_fuel_consumption size guide_price discounted_prices thumbnail_path images";
    private static final String OLD_CAR = "id title pre_sale_price model_name car_condition_rating first_time_card "
            + "mileage city_name phone thumbnail_path";
    private static final String MY_CAR_FIELDS = "brand_id system_ztys_id system_family_name system_factory_name "
            + "model_ztys_id model_name model_emission model_geartype model_makeyear model_output model_price "
            + "first_time_card mileage city_id address";
    private static final String FILES = "front_file_id back_file_id front_left_file_id back_right_file_id "
            + "front_interior_file_id back_interior_file_id center_console_file_id driving_book_file_id";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final List<JsonObject> cities, categories, brands, families, cars, oldCars, find;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> myCars = new ArrayList<>(), orders = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    /** A refused request: code 401 (log in again) or 1 (bad request) with its message. */
    private static class Bad extends RuntimeException {
        final int code;

        Bad(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StubServer(int port) throws IOException {
        JsonObject s = JsonParser.parseReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        cities = list(s, "cities");
        categories = list(s, "categories");
        brands = list(s, "brands");
        families = list(s, "families");
        cars = list(s, "cars");
        oldCars = list(s, "old_cars");
        find = list(s, "find");
        for (JsonObject f : families) {
            for (JsonElement m : f.getAsJsonArray("models")) {
                for (String k : "familyid familyname factoryname".split(" ")) m.getAsJsonObject().add(k, f.get(k));
            }
        }
        for (JsonObject c : cars) {
            c.add("brand_name", find(brands, "id", str(c, "brand_id")).get("brand_name"));
            JsonArray images = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("images")) images.add(obj("image_path", e));
            c.add("images", images);
            c.add("thumbnail_path", images.get(0).getAsJsonObject().get("image_path"));
        }
        for (JsonObject o : oldCars) o.add("city_name", city(str(o, "city_code")).get("city_name"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code that {@code sms} made for this phone, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) body.write(buf, 0, n);
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(body.toByteArray(), StandardCharsets.UTF_8), p);
        JsonObject out = new JsonObject();
        try {
            JsonElement payload;
            String key = "data";
            if (path.startsWith("/api/")) {
                payload = api(path.substring(5), p);
            } else if (path.startsWith("/vehicle/")) {
                payload = obj("result", vehicle(path.substring(9), p));
                key = "result";
            } else {
                throw bad("接口不存在");
            }
            out.addProperty("code", 0);
            out.addProperty("msg", "");
            out.add(key, payload);
        } catch (Bad b) {
            out.addProperty("code", b.code);
            out.addProperty("msg", b.getMessage());
        } catch (RuntimeException e) {
            out.addProperty("code", 1);
            out.addProperty("msg", "请求参数错误");
            System.out.println("[stub] " + e);
        }
        System.out.println("[stub] " + ex.getRequestMethod() + " " + path + " -> " + out.get("code") + " " + out.get("msg"));
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement api(String path, Map<String, String> p) {
        if (!sign(p).equals(p.get("sign"))) throw bad("签名错误");
        JsonObject me = null;
        if (!path.equals("sms") && !path.equals("user/sign-in")) {
            me = users.get(v(p, "uid"));
            if (me == null || !str(me, "token").equals(v(p, "token"))) throw new Bad(401, "登录已失效，请重新登录");
        }
        String uid = me == null ? "" : str(me, "id");
        switch (path) {
            case "sms": {
                String phone = v(p, "phone");
                if (phone.trim().isEmpty()) throw bad("请输入手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[stub] sms " + phone + " -> " + code);
                return new JsonObject();
            }
            case "user/sign-in": {
                String phone = v(p, "phone");
                if (v(p, "captcha").isEmpty() || !v(p, "captcha").equals(codes.get(phone))) throw bad("验证码错误");
                JsonObject u = find(new ArrayList<>(users.values()), "phone", phone);
                if (u == null) {
                    u = obj("id", users.size() + 1, "phone", phone);
                    users.put(str(u, "id"), u);
                }
                u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                return obj("id", u.get("id"), "token", u.get("token"));
            }
            case "city":
                return arr(cities, "id city_name city_code");
            case "car/category":
                return arr(categories, "id name");
            case "car/brand": {
                Map<String, JsonArray> groups = new TreeMap<>();
                for (JsonObject b : brands) {
                    groups.computeIfAbsent(str(b, "letter"), k -> new JsonArray()).add(pick(b, BRAND));
                }
                JsonArray a = new JsonArray();
                for (Map.Entry<String, JsonArray> e : groups.entrySet()) a.add(obj("letter", e.getKey(), "list", e.getValue()));
                return a;
            }
            case "find":
                return arr(find, "id title description image_path created_at");
            case "index": {
                JsonObject city = city(v(p, "code"));
                List<JsonObject> here = where(cars, "city_code", str(city, "city_code"));
                JsonArray a = new JsonArray();
                for (JsonObject b : brands) if (!where(here, "brand_id", str(b, "id")).isEmpty()) a.add(pick(b, BRAND));
                return obj("city_name", city.get("city_name"), "brands", a);
            }
            case "my":
                return obj("phone", me.get("phone"), "car_count", where(myCars, "uid", uid).size(),
                        "old_car_count", where(oldCars, "phone", str(me, "phone")).size(),
                        "order_count", where(orders, "uid", uid).size());
            case "car": {
                String code = v(p, "code"), price = v(p, "price_between");
                if (!code.isEmpty()) city(code);
                List<JsonObject> l = where(where(where(cars, "city_code", code), "category_id",
                        v(p, "category_id").equals("0") ? "" : v(p, "category_id")), "brand_id", v(p, "brand_id"));
                if (!price.isEmpty()) {
                    String[] ab = price.split("-", -1);
                    double lo = ab[0].isEmpty() ? 0 : Double.parseDouble(ab[0]);
                    double hi = ab[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(ab[1]);
                    l.removeIf(c -> c.get("discounted_prices").getAsDouble() < lo || c.get("discounted_prices").getAsDouble() >= hi);
                }
                return page(l, p, CAR);
            }
            case "member/car/add": {
                JsonObject car;
                boolean add = v(p, "type").equals("1");
                if (add) {
                    for (String k : "model_name first_time_card mileage city_id address".split(" ")) {
                        if (v(p, k).trim().isEmpty()) throw bad("请填写完整的车辆信息");
                    }
                    car = obj("id", myCars.size() + 1, "uid", uid, "valuation_price", 0);
                } else if (v(p, "type").equals("2")) {
                    car = myCar(p, uid);
                } else {
                    throw bad("操作类型错误");
                }
                if (!v(p, "city_id").isEmpty() && find(cities, "id", v(p, "city_id")) == null) throw bad("城市不存在");
                for (String k : MY_CAR_FIELDS.split(" ")) if (!v(p, k).isEmpty()) car.addProperty(k, v(p, k));
                if (add) myCars.add(car);
                return obj("id", car.get("id"));
            }
            case "member/car/list": {
                JsonArray a = new JsonArray();
                for (JsonObject c : where(myCars, "uid", uid)) {
                    JsonObject brand = find(brands, "id", str(c, "brand_id"));
                    a.add(obj("id", c.get("id"), "model_name", str(c, "model_name"),
                            "logo_path", brand == null ? "" : str(brand, "logo_path"),
                            "boarding_time", str(c, "first_time_card"), "mileage", str(c, "mileage"),
                            "city_id", c.get("city_id").getAsInt(),
                            "city_name", find(cities, "id", str(c, "city_id")).get("city_name"),
                            "address", str(c, "address"), "valuation_price", c.get("valuation_price")));
                }
                return a;
            }
            case "evaluate": {
                JsonObject c = myCar(p, uid);
                if (str(c, "model_price").isEmpty()) throw bad("缺少车型价格，无法估价");
                double years = Math.max(0, ChronoUnit.DAYS.between(LocalDate.parse(str(c, "first_time_card")), LocalDate.now()) / 365.25);
                double value = Double.parseDouble(str(c, "model_price")) * Math.pow(0.85, years)
                        * Math.max(0.3, 1 - 0.02 * Double.parseDouble(str(c, "mileage")));
                value = Math.round(value * 100) / 100.0;
                c.addProperty("valuation_price", value);
                return obj("valuation_price", value);
            }
            case "second-hand-car/image/upload": {
                byte[] image;
                try {
                    image = Base64.getMimeDecoder().decode(v(p, "base64"));
                } catch (IllegalArgumentException e) {
                    image = new byte[0];
                }
                if (image.length == 0) throw bad("图片数据错误");
                files.put(String.valueOf(files.size() + 1), image);
                return obj("file_id", files.size());
            }
            case "second-hand-car/add": {
                for (String k : "title pre_sale_price car_condition_rating first_time_card mileage city_code".split(" ")) {
                    if (v(p, k).trim().isEmpty()) throw bad("请完善车辆信息");
                }
                JsonObject city = city(v(p, "city_code"));
                for (String k : FILES.split(" ")) if (!files.containsKey(v(p, k))) throw bad("图片不存在，请重新上传");
                JsonObject o = obj("id", oldCars.size() + 1, "title", v(p, "title"),
                        "pre_sale_price", Double.parseDouble(v(p, "pre_sale_price")), "model_name", v(p, "model_name"),
                        "car_condition_rating", v(p, "car_condition_rating"), "first_time_card", v(p, "first_time_card"),
                        "mileage", v(p, "mileage"), "city_name", city.get("city_name"), "phone", me.get("phone"),
                        "thumbnail_path", "http://carapp.example/img/upload/" + v(p, "front_file_id") + ".jpg",
                        "city_code", city.get("city_code"));
                oldCars.add(o);
                return obj("id", o.get("id"));
            }
            case "second-hand-car/list": {
                if (!v(p, "code").isEmpty()) city(v(p, "code"));
                List<JsonObject> l = where(oldCars, "city_code", v(p, "code"));
                Collections.reverse(l);
                return page(l, p, OLD_CAR);
            }
            case "second-hand-car/my": {
                List<JsonObject> l = where(oldCars, "phone", str(me, "phone"));
                Collections.reverse(l);
                return arr(l, OLD_CAR);
            }
            case "exchange": {
                JsonObject car = find(cars, "id", v(p, "car_id"));
                if (car == null) throw bad("车源不存在");
                JsonObject o = obj("id", orders.size() + 1, "uid", uid, "car_name", car.get("name"),
                        "thumbnail_path", car.get("thumbnail_path"), "model_name", myCar(p, uid).get("model_name"),
                        "status", "待处理", "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                orders.add(o);
                return obj("id", o.get("id"));
            }
            case "replacement/order":
                return arr(where(orders, "uid", uid), "id car_name thumbnail_path model_name status created_at");
            case "feedback":
                if (v(p, "feedback_content").trim().isEmpty()) throw bad("请填写反馈内容");
                feedback.add(uid + ": " + v(p, "feedback_content"));
                return new JsonObject();
            default:
                throw bad("接口不存在");
        }
    }

    private JsonArray vehicle(String path, Map<String, String> p) {
        if (path.equals("dmpfamilyInfo")) {
            if (find(brands, "id", v(p, "brandid")) == null) throw bad("品牌不存在");
            return arr(where(families, "brand_id", v(p, "brandid")), "familyid familyname factoryname");
        }
        if (path.equals("dmpdetailVehicleInfo")) {
            JsonObject f = find(families, "familyid", v(p, "familyid"));
            if (f == null) throw bad("车系不存在");
            return f.getAsJsonArray("models");
        }
        throw bad("接口不存在");
    }

    /** The signature the app's Sign makes: sorted key=value pairs, secret key, MD5 hex upper case. */
    static String sign(Map<String, String> p) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!e.getKey().equals("sign")) s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        s.append("key=").append(KEY);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8));
            String hex = new BigInteger(1, d).toString(16).toUpperCase();
            return hex.length() == 32 ? hex : "0" + hex;
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String s, Map<String, String> p) throws IOException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static Bad bad(String msg) {
        return new Bad(1, msg);
    }

    private static String v(Map<String, String> p, String k) {
        return p.getOrDefault(k, "");
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static List<JsonObject> list(JsonObject seed, String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject find(List<JsonObject> l, String k, String value) {
        for (JsonObject o : l) if (str(o, k).equals(value)) return o;
        return null;
    }

    /** The items whose k equals value; an empty value matches all. */
    private static List<JsonObject> where(List<JsonObject> l, String k, String value) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) if (value.isEmpty() || str(o, k).equals(value)) r.add(o);
        return r;
    }

    private JsonObject city(String code) {
        JsonObject c = find(cities, "city_code", code);
        if (c == null) throw bad("城市不存在");
        return c;
    }

    private JsonObject myCar(Map<String, String> p, String uid) {
        JsonObject c = find(where(myCars, "uid", uid), "id", v(p, "memcar_id"));
        if (c == null) throw bad("车辆不存在");
        return c;
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A copy holding only the named keys (the bean's fields). */
    private static JsonObject pick(JsonObject o, String keys) {
        JsonObject r = new JsonObject();
        for (String k : keys.split(" ")) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }

    private static JsonArray arr(List<JsonObject> l, String keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(pick(o, keys));
        return a;
    }

    private JsonObject page(List<JsonObject> l, Map<String, String> p, String keys) {
        int page = v(p, "page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(v(p, "page")));
        int from = Math.min(l.size(), (page - 1) * PAGE_SIZE);
        return obj("last_page", Math.max(1, (l.size() + PAGE_SIZE - 1) / PAGE_SIZE),
                "data", arr(l.subList(from, Math.min(l.size(), from + PAGE_SIZE)), keys));
    }
}
