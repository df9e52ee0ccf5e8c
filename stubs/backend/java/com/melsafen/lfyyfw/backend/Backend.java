package com.melsafen.lfyyfw.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's backend (not the real service): a small HTTP server on this machine that
 * speaks the app's protocol. A request's data is Base64(RSA(Base64(json))) under the backend's
 * public key, signed with MD5(Base64(k=v&amp;...) + noncestr + timestamp + signKey); its licence
 * header names the command and the user; its Authorization header carries the token. An answer is
 * a BaseResponse, its data signed and encrypted under the app's public key where the app reads it
 * as a String. Each area (accounts, news, persons, ...) registers its commands and keeps its data
 * in memory. Started in-process by the tests and by the start example.
 */
public final class Backend {
    /** How an answer's data travels: encrypted and signed text, a plain object, or the bare entity. */
    enum Mode { SIGNED, PLAIN, BARE }

    interface Handler {
        Object handle(Call call) throws Refusal;
    }

    /** A refused request: the answer carries this code and message. */
    public static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One decoded request. */
    static final class Call {
        JsonObject body = new JsonObject();
        Map<String, String> query = new HashMap<>();
        String command;
        String licenceUser;
        /** The answer's message. */
        String message = "成功";
        Accounts.User user;
        byte[] upload;
        String uploadName;

        String string(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int integer(String key, int fallback) {
            String s = string(key);
            return s == null || s.isEmpty() ? fallback : Integer.parseInt(s);
        }
    }

    private static final class Command {
        Set<String> ids;
        Mode mode;
        boolean open;
        Handler handler;
    }

    private static Backend instance;

    static final Gson GSON = new GsonBuilder().create();

    final String domain;
    public final Accounts accounts;
    public final Persons persons;
    public final Checks checks;
    public final Messages messages;
    public final News news;
    final Dicts dicts;
    final Faces faces;
    private final Key serverPrivateKey;
    private final Key appPublicKey;
    private final String signKey;
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;

    /** Starts the backend once per process, on the port of the app's base URL setting. */
    public static synchronized Backend start() {
        if (instance == null) {
            instance = new Backend();
            instance.listen();
        }
        return instance;
    }

    private Backend() {
        Properties app = properties("config.properties");
        Properties own = properties("backend.properties");
        domain = app.getProperty("app.domain");
        signKey = own.getProperty("signKey");
        try {
            KeyFactory rsa = KeyFactory.getInstance("RSA");
            serverPrivateKey = rsa.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(own.getProperty("serverPrivateKey"))));
            appPublicKey = rsa.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(own.getProperty("appPublicKey"))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        accounts = new Accounts(this);
        dicts = new Dicts(this);
        persons = new Persons(this);
        checks = new Checks(this);
        messages = new Messages(this);
        news = new News(this);
        faces = new Faces(this);
    }

    /** Forgets what the app's users did (accounts, sessions, uploads); the backend's own items stay. */
    public synchronized void reset() {
        files.clear();
        accounts.reset();
        persons.reset();
        checks.reset();
        messages.reset();
        faces.reset();
    }

    void on(String name, Mode mode, boolean open, Handler handler, String... ids) {
        Command command = new Command();
        command.ids = new HashSet<>(Arrays.asList(ids));
        command.mode = mode;
        command.open = open;
        command.handler = handler;
        commands.put("/api/" + name, command);
    }

    /** Keeps an uploaded file and answers the URL at which it is served. */
    public synchronized String keepFile(String name, byte[] bytes) {
        String path = "files/" + UUID.randomUUID() + "-" + name;
        files.put("/" + path, bytes);
        return domain + path;
    }

    private void listen() {
        try {
            URI uri = URI.create(domain);
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] in = read(exchange.getRequestBody());
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        Command command = commands.get(path);
        synchronized (this) {
            if (command != null) {
                out = GSON.toJson(answer(command, exchange, in)).getBytes(StandardCharsets.UTF_8);
            } else if (files.containsKey(path)) {
                out = files.get(path);
                type = "image/jpeg";
            } else if (path.startsWith("/bzzhylfwweb/")) {
                out = Pages.page(this, path).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = new byte[0];
                status = 404;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object answer(Command command, HttpExchange exchange, byte[] in) {
        Object data;
        Call call;
        try {
            call = decode(command, exchange, in);
            data = command.handler.handle(call);
        } catch (Refusal refusal) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", refusal.code);
            answer.addProperty("message", refusal.getMessage());
            return answer;
        }
        if (command.mode == Mode.BARE) {
            return data;
        }
        if (command.mode == Mode.PLAIN) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("message", call.message);
            answer.add("data", GSON.toJsonTree(data));
            return answer;
        }
        return signedAnswer(data, call.message);
    }

    /** A BaseResponse whose data is the object's JSON, encrypted under the app's public key and signed. */
    public JsonObject signedAnswer(Object data, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", message);
        String json = GSON.toJson(data);
        String noncestr = Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        String timestamp = String.valueOf(System.currentTimeMillis());
        answer.addProperty("data", Base64.getEncoder().encodeToString(
                rsa(Cipher.ENCRYPT_MODE, appPublicKey, Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8)))));
        answer.addProperty("de", true);
        answer.addProperty("vsg", true);
        answer.addProperty("noncestr", noncestr);
        answer.addProperty("timestamp", timestamp);
        answer.addProperty("sign", sign(json, noncestr, timestamp));
        return answer;
    }

    /** Checks licence, token and sign, and decodes the body: an envelope, a form, plain JSON or a file. */
    private Call decode(Command command, HttpExchange exchange, byte[] in) throws Refusal {
        Call call = new Call();
        call.query = form(exchange.getRequestURI().getRawQuery());
        String[] licence = new String(Base64.getDecoder().decode(header(exchange, "licence")), StandardCharsets.UTF_8).split("\\|");
        if (licence.length != 3 || !command.ids.contains(licence[0])) {
            throw new Refusal(10001, "licence无效");
        }
        call.command = licence[0];
        call.licenceUser = licence[1];
        // A request without a token (the app clears it while it refreshes) counts for a user signed in.
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        call.user = authorization == null ? accounts.signedIn(call.licenceUser)
                : accounts.byToken(authorization.replaceFirst("^Bearer ", ""));
        if (!command.open && (call.user == null || !call.user.code.equals(call.licenceUser))) {
            throw new Refusal(401, "登录已失效，请重新登录");
        }
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(in, StandardCharsets.UTF_8);
        if (contentType.startsWith("multipart/form-data")) {
            readUpload(call, contentType, in);
        } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = form(text);
            call.body = open(form.get("data"), form.get("noncestr"), form.get("timestamp"), header(exchange, "sign"));
        } else if (!text.isEmpty()) {
            JsonObject json = new JsonParser().parse(text).getAsJsonObject();
            if (json.has("data") && json.has("noncestr") && json.has("timestamp")) {
                call.body = open(json.get("data").getAsString(), json.get("noncestr").getAsString(),
                        json.get("timestamp").getAsString(), header(exchange, "sign"));
            } else {
                call.body = json;
            }
        }
        return call;
    }

    /** Decrypts an envelope's data and checks its sign. */
    public JsonObject open(String data, String noncestr, String timestamp, String sign) throws Refusal {
        String json;
        try {
            byte[] base64 = rsa(Cipher.DECRYPT_MODE, serverPrivateKey, Base64.getDecoder().decode(data));
            json = new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            throw new Refusal(10002, "数据解密失败");
        }
        if (!sign(json, noncestr, timestamp).equals(sign)) {
            throw new Refusal(10003, "签名错误");
        }
        return new JsonParser().parse(json).getAsJsonObject();
    }

    /** MD5(Base64(the JSON's fields, sorted, non-empty, as k=v&amp;k=v) + noncestr + timestamp + signKey), upper-case hex. */
    String sign(String json, String noncestr, String timestamp) {
        Map<String, String> fields = new TreeMap<>(JSON.parseObject(json, new TypeReference<Map<String, String>>() {
        }, Feature.OrderedField));
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue() != null && !field.getValue().isEmpty()) {
                plain.append(plain.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
            }
        }
        String base = Base64.getEncoder().encodeToString(plain.toString().getBytes(StandardCharsets.UTF_8));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((base + noncestr + timestamp + signKey).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RSA/ECB/PKCS1Padding over blocks of the key's size, as the app's EncryptUtils does. */
    private static byte[] rsa(int mode, Key key, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            int block = ((RSAKey) key).getModulus().bitLength() / 8 - (mode == Cipher.ENCRYPT_MODE ? 11 : 0);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < input.length; i += block) {
                out.write(cipher.doFinal(input, i, Math.min(block, input.length - i)));
            }
            return out.toByteArray();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Reads the one file part of a multipart request. */
    private static void readUpload(Call call, String contentType, byte[] in) {
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String raw = new String(in, StandardCharsets.ISO_8859_1);
        int headerEnd = raw.indexOf("\r\n\r\n");
        int end = raw.indexOf("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1), headerEnd);
        String headers = raw.substring(0, headerEnd);
        int name = headers.indexOf("filename=\"");
        call.uploadName = name < 0 ? "file" : headers.substring(name + 10, headers.indexOf('"', name + 10));
        call.upload = Arrays.copyOfRange(in, headerEnd + 4, end);
    }

    private static String header(HttpExchange exchange, String name) throws Refusal {
        String value = exchange.getRequestHeaders().getFirst(name);
        if (value == null) {
            throw new Refusal(10001, "缺少" + name);
        }
        return value;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> form = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return form;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Properties properties(String name) {
        Properties properties = new Properties();
        try (InputStream in = Backend.class.getClassLoader().getResourceAsStream(name)) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }
}
