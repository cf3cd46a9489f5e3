package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the shop server: answers each path (repeated slashes collapsed) with its JSON from
 * stubs/shop.json, paging the reply's body.list by the pageIndex and pageSize of the request's
 * query or JSON body. Other paths get 404.
 */
public class ShopDispatcher extends Dispatcher {
    private final JsonObject replies;

    public ShopDispatcher() throws IOException {
        replies = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shop.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceAll("/+", "/");
        if (!replies.has(path)) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject reply = replies.getAsJsonObject(path).deepCopy();
        String body = request.getBody().clone().readUtf8();
        JsonObject params = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        for (String name : url.queryParameterNames()) {
            params.addProperty(name, url.queryParameter(name));
        }
        JsonObject data = reply.has("body") && reply.get("body").isJsonObject() ? reply.getAsJsonObject("body") : new JsonObject();
        if (data.has("list") && params.has("pageIndex") && params.has("pageSize")) {
            JsonArray all = data.getAsJsonArray("list");
            JsonArray page = new JsonArray();
            int size = params.get("pageSize").getAsInt();
            for (int i = (params.get("pageIndex").getAsInt() - 1) * size; i >= 0 && i < all.size() && page.size() < size; i++) {
                page.add(all.get(i));
            }
            data.add("list", page);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
    }
}
