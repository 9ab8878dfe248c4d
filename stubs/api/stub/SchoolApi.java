package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the school's web API, which can't be had here: an HTTP server on localhost that
 * serves each path of the app's two MyNetworkClient interfaces from a JSON data file
 * (stubs/api/school-api.json). The file's "lists" map a path to records answered as a list, its
 * "one" map a path to records answered as one object. A GET picks the records of its path whose
 * fields equal the request's query parameters (a parameter that a record has no field for, such as
 * the API key, picks nothing out): the whole list, or the first record, and 404 when none matches.
 * A POST is a complaint: kept with its path's records and answered with an ApiResponse.
 */
public final class SchoolApi {

    private final JsonObject lists;
    private final JsonObject one;
    private final HttpServer server;

    /** Starts serving the data file on the given port of localhost; port 0 takes a free one. */
    public SchoolApi(int port, Path data) throws IOException {
        JsonObject root = new JsonParser().parse(Files.readString(data)).getAsJsonObject();
        lists = root.getAsJsonObject("lists");
        one = root.getAsJsonObject("one");
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean isList = lists.has(path);
        JsonArray records = isList ? lists.getAsJsonArray(path) : one.getAsJsonArray(path);
        JsonElement answer = null;
        if (records != null && "POST".equals(exchange.getRequestMethod())) {
            answer = complain(records, new JsonParser().parse(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject());
        } else if (records != null) {
            JsonArray picked = pick(records, query(exchange.getRequestURI().getRawQuery()));
            answer = isList ? picked : picked.size() == 0 ? null : picked.get(0);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject complain(JsonArray records, JsonObject complaint) {
        JsonObject response = new JsonObject();
        JsonElement text = complaint.get("text");
        boolean hasText = text != null && !text.getAsString().isBlank();
        if (hasText) {
            records.add(complaint);
        }
        response.addProperty("success", hasText);
        response.addProperty("message", hasText ? "Complaint received." : "The complaint has no text.");
        return response;
    }

    private static JsonArray pick(JsonArray records, Map<String, String> parameters) {
        JsonArray picked = new JsonArray();
        for (JsonElement record : records) {
            JsonObject fields = record.getAsJsonObject();
            if (parameters.entrySet().stream().allMatch(p -> !fields.has(p.getKey())
                    || fields.get(p.getKey()).getAsString().equals(p.getValue()))) {
                picked.add(fields);
            }
        }
        return picked;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameAndValue = pair.split("=", 2);
                parameters.put(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8),
                        nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return parameters;
    }
}
