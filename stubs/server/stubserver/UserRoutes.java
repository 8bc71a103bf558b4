/*
 * Part of the server stand-in (see StubServer): search by id, profiles, following, received gifts
 * and dynamic details.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

class UserRoutes {
    static void register(final StubServer server) {
        server.route("GET", "user/search", request -> server.publicUser(server.user(request.param("userid"), "用户不存在")));
        // The seed's "user_details" entry (tags, dynamics) joins the user; is_follow says whether the
        // signed-in user follows them.
        server.route("GET", "user/info", request -> {
            String userId = request.param("userid");
            JsonObject user = server.publicUser(server.user(userId, "用户不存在"));
            JsonObject details = server.data.getAsJsonObject("user_details").getAsJsonObject(userId);
            if (details != null) {
                for (Map.Entry<String, JsonElement> entry : details.deepCopy().entrySet()) {
                    user.add(entry.getKey(), entry.getValue());
                }
            }
            boolean followed = request.userId != null
                    && follows(server, request).contains(new JsonPrimitive(userId));
            user.addProperty("is_follow", followed ? 1 : 0);
            return user;
        });
        server.route("POST", "user/follow", request -> {
            JsonArray follows = follows(server, request);
            JsonPrimitive userId = new JsonPrimitive(server.user(request.param("userid"), "用户不存在").get("userid").getAsString());
            if (!follows.contains(userId)) {
                follows.add(userId);
            }
            return null;
        });
        server.route("POST", "user/unfollow", request -> {
            follows(server, request).remove(new JsonPrimitive(request.param("userid")));
            return null;
        });
        server.route("GET", "gift/received", request -> {
            JsonElement gifts = server.data.getAsJsonObject("received_gifts").get(request.param("userid"));
            return gifts != null ? gifts : new JsonArray();
        });
        server.route("GET", "dynamic/detail", request -> {
            JsonElement dynamic = server.data.getAsJsonObject("dynamics").get(request.param("dynamic_id"));
            if (dynamic == null) {
                throw new StubServer.ApiError("动态不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("dynamic", dynamic);
            return detail;
        });
    }

    /** The ids that the signed-in user follows. */
    private static JsonArray follows(StubServer server, StubServer.Request request) {
        return server.idList(AccountRoutes.signedIn(server, request), "follows");
    }
}
