/*
 * Part of the server stand-in (see StubServer): the limited detail page (a user with the signed-in
 * user's follow and black list state, received gifts, report reasons), follow and black list
 * changes, reports, and the signed-in user's profile edit.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

class LimitRoutes {
    static void register(final StubServer server) {
        server.route("GET", "limit/user/info", request -> {
            String userId = request.param("userid");
            JsonObject user = server.publicUser(server.user(userId, "用户不存在"));
            JsonElement details = server.data.getAsJsonObject("limited_details").get(userId);
            if (details != null) {
                for (Map.Entry<String, JsonElement> entry : details.getAsJsonObject().entrySet()) {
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
        server.route("GET", "limit/gifts", request -> {
            JsonElement gifts = server.data.getAsJsonObject("received_gifts").get(request.param("userid"));
            return gifts != null ? gifts : new JsonArray();
        });
        server.route("GET", "limit/report/reasons", request -> server.data.get("report_reasons"));
        listChange(server, "limit/follow", "follows", true);
        listChange(server, "limit/unfollow", "follows", false);
        listChange(server, "limit/black/add", "blacklist", true);
        listChange(server, "limit/black/remove", "blacklist", false);
        server.route("POST", "limit/report", request -> {
            JsonObject me = AccountRoutes.signedIn(server, request);
            String userId = server.user(request.param("userid"), "用户不存在").get("userid").getAsString();
            boolean known = false;
            for (JsonElement reason : server.data.getAsJsonArray("report_reasons")) {
                known |= reason.getAsJsonObject().get("id").getAsString().equals(request.param("reason_id"));
            }
            if (!known) {
                throw new StubServer.ApiError("请选择举报原因");
            }
            JsonObject report = new JsonObject();
            report.add("from", me.get("userid"));
            report.addProperty("userid", userId);
            report.addProperty("reason_id", request.intParam("reason_id", 0));
            server.idList(server.data, "reports").add(report);
            return null;
        });
        server.route("POST", "limit/profile", request -> {
            JsonObject me = AccountRoutes.signedIn(server, request);
            if (request.param("nickname") == null || request.param("nickname").isEmpty()) {
                throw new StubServer.ApiError("昵称不能为空");
            }
            me.addProperty("nickname", request.param("nickname"));
            me.addProperty("signature", request.param("signature"));
            return server.publicUser(me);
        });
    }

    /** Adds the user named in "userid" to, or removes it from, the signed-in user's list. */
    private static void listChange(StubServer server, String path, String key, boolean add) {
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
