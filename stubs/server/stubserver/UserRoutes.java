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
        // The seed's "user_details" entry (tags, dynamics, statistics, info list, video) joins the
        // user; is_follow and black_state say whether the signed-in user follows or blocks them.
        server.route("GET", "user/info", request -> {
            String userId = request.param("userid");
            JsonObject user = server.publicUser(server.user(userId, "用户不存在"));
            JsonObject details = server.data.getAsJsonObject("user_details").getAsJsonObject(userId);
            if (details != null) {
                for (Map.Entry<String, JsonElement> entry : details.deepCopy().entrySet()) {
                    user.add(entry.getKey(), entry.getValue());
                }
            }
            if (request.userId != null) {
                JsonObject me = AccountRoutes.signedIn(server, request);
                JsonPrimitive id = new JsonPrimitive(userId);
                user.addProperty("is_follow", server.idList(me, "follows").contains(id) ? 1 : 0);
                user.addProperty("black_state", server.idList(me, "blacklist").contains(id) ? 1 : 0);
            }
            return user;
        });
        listChange(server, "user/follow", "follows", true);
        listChange(server, "user/unfollow", "follows", false);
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

    /** Adds the user named in "userid" to, or removes it from, the signed-in user's list. */
    static void listChange(StubServer server, String path, String key, boolean add) {
        server.route("POST", path, request -> {
            JsonObject me = AccountRoutes.signedIn(server, request);
            JsonPrimitive id = new JsonPrimitive(server.user(request.param("userid"), "用户不存在").get("userid").getAsString());
            JsonArray list = server.idList(me, key);
            if (add && !list.contains(id)) {
                list.add(id);
            } else if (!add) {
                list.remove(id);
            }
            return null;
        });
    }
}
