// Stand-in for the app's API server, which cannot be had here: a small HTTP server on this
// machine that keeps accounts in memory. It sends SMS codes through the SMS gateway that it is
// given (a stand-in: StartApp prints them). WeChat's code-for-openId exchange is a sign-in service, so the code that the WeChat
// stand-in hands over is taken as the openId. Replies are {"code": ..., "data": ...}; "000" is
// success and "101" says that no account is bound to a WeChat openId yet.
package com.jalvevex.qu_xin.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

public class ApiServer {
    private final HttpServer server;
    private final Map<String, Map<String, Object>> accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final BiConsumer<String, String> smsGateway;

    /** Starts on a free port of this machine; smsGateway takes each phone and the code sent to it. */
    public ApiServer(BiConsumer<String, String> smsGateway) throws IOException {
        this.smsGateway = smsGateway;
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        byte[] body = gson.toJson(answer(exchange.getRequestURI().getPath(), form)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> form) {
        String mobile = form.getOrDefault("mobile", "");
        Map<String, Object> account = accounts.get(mobile);
        switch (path) {
            case "/user/sendCode":
                if (!mobile.matches("\\d{11}")) {
                    return reply("001", "手机号格式错误");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile, code);
                smsGateway.accept(mobile, code);
                return reply("000", "验证码已发送");
            case "/user/register":
            case "/user/registerWx":
                if (!form.getOrDefault("code", "").equals(smsCodes.get(mobile))) {
                    return reply("001", "验证码错误");
                }
                smsCodes.remove(mobile);
                return register(form, account);
            case "/user/login":
                if (account == null || !account.get("password").equals(form.get("password"))) {
                    return reply("001", "手机号或密码错误");
                }
                Map<String, Object> user = new LinkedHashMap<>(account);
                user.remove("password");
                user.remove("openid");
                user.put("token", UUID.randomUUID().toString());
                return reply("000", user);
            case "/user/wxLogin":
                String openId = form.getOrDefault("code", "");
                for (Map<String, Object> bound : accounts.values()) {
                    if (openId.equals(bound.get("openid"))) {
                        Map<String, Object> login = new LinkedHashMap<>();
                        login.put("mobile", bound.get("mobile"));
                        login.put("password", bound.get("password"));
                        return reply("000", login);
                    }
                }
                return reply("101", openId);
            default:
                return reply("404", "接口不存在: " + path);
        }
    }

    /** Creates the account of the form, bound to its WeChat openId if it has one. */
    private Map<String, Object> register(Map<String, String> form, Map<String, Object> taken) {
        String mobile = form.getOrDefault("mobile", "");
        if (taken != null) {
            return reply("001", "该手机号已注册");
        }
        if (!mobile.matches("\\d{11}")) {
            return reply("001", "手机号格式错误");
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("user_id", accounts.size() + 1);
        account.put("mobile", mobile);
        account.put("password", form.get("password"));
        account.put("nickname", form.get("nickname"));
        account.put("avatar", "");
        account.put("freight", "0");
        account.put("openid", form.get("openid"));
        accounts.put(mobile, account);
        return reply("000", "注册成功");
    }

    private static Map<String, Object> reply(String code, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("data", data);
        return reply;
    }
}
