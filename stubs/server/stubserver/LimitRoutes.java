/*
 * Part of the server stand-in (see StubServer): the limited detail page's report reasons, black list
 * changes and reports, and the signed-in user's profile edit.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers the limited detail page's routes. The report reasons come straight from the seed.
 * Adding to and removing from the black list reuse UserRoutes.listChange on the signed-in user's
 * "blacklist" ids. A report is recorded in the server data's "reports" list. The profile edit
 * rewrites the signed-in user's nickname and signature. The report and profile routes first
 * require a signed-in user and answer "请先登录" without one.
 */
class LimitRoutes {
    static void register(final StubServer server) {
        server.route("GET", "limit/report/reasons", request -> server.data.get("report_reasons"));
        UserRoutes.listChange(server, "limit/black/add", "blacklist", true);
        UserRoutes.listChange(server, "limit/black/remove", "blacklist", false);
        server.route("POST", "limit/report", request -> {
            JsonObject me = AccountRoutes.signedIn(server, request);
            String userId = server.user(request.param("userid"), "用户不存在").get("userid").getAsString();
            boolean known = false;
            // Every seeded reason is compared as a string with the sent "reason_id". A missing
            // reason_id matches none, so it ends in the error below.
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
            // Reports are kept in one list at the top of the server data, not under a user; idList
            // creates that list on the first report.
            server.idList(server.data, "reports").add(report);
            return null;
        });
        server.route("POST", "limit/profile", request -> {
            JsonObject me = AccountRoutes.signedIn(server, request);
            // The nickname is checked before anything is written, so a rejected edit leaves the
            // user as it was.
            if (request.param("nickname") == null || request.param("nickname").isEmpty()) {
                throw new StubServer.ApiError("昵称不能为空");
            }
            me.addProperty("nickname", request.param("nickname"));
            // The signature is stored as sent, so leaving it out stores JSON null in its place.
            me.addProperty("signature", request.param("signature"));
            return server.publicUser(me);
        });
    }

}
