/*
 * Part of the server stand-in (see StubServer): the app config, sign-in and the video setting.
 */
package stubserver;

import com.google.gson.JsonObject;

class AccountRoutes {
    static void register(final StubServer server) {
        server.route("GET", "config", request -> server.data.get("config"));
        server.route("POST", "login", request -> {
            JsonObject user = server.user(request.param("userid"), "用户不存在");
            if (!user.get("password").getAsString().equals(request.param("password"))) {
                throw new StubServer.ApiError("密码错误");
            }
            return server.publicUser(user);
        });
        server.route("GET", "setting/video", request -> {
            JsonObject setting = new JsonObject();
            setting.add("video_status", signedIn(server, request).get("video_status"));
            return setting;
        });
        // The bill mode that the app sends is the new status; a given status or fee is kept as sent.
        server.route("POST", "setting/video", request -> {
            JsonObject user = signedIn(server, request);
            for (String key : new String[]{"video_bill_mode", "video_status"}) {
                if (request.param(key) != null) {
                    user.addProperty("video_status", request.intParam(key, 0));
                }
            }
            if (request.param("video_fee") != null) {
                user.addProperty("video_fee", request.intParam("video_fee", 0));
            }
            return null;
        });
    }

    static JsonObject signedIn(StubServer server, StubServer.Request request) {
        return server.user(request.userId, "请先登录");
    }
}
