/*
 * Part of the server stand-in (see StubServer): friend lists by tab, offset and limit, and banners by
 * slot.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers two GET routes on the server. friend/list looks up the seed's "friend_lists" entry
 * named by "tab", cuts a page from it by "offset" and "limit" (20 when absent), and turns each
 * entry into the public view of the seeded user it names, keeping the entry's "target" when it has
 * one. banner returns the seed's "banners" entry named by "pos". A tab or slot that the seed lacks
 * is answered as an error.
 */
class FriendRoutes {
    static void register(final StubServer server) {
        server.route("GET", "friend/list", request -> {
            JsonElement entries = server.data.getAsJsonObject("friend_lists").get(request.param("tab"));
            if (entries == null) {
                throw new StubServer.ApiError("该列表不存在");
            }
            JsonArray page = new JsonArray();
            int offset = request.intParam("offset", 0);
            // The page ends at the list's end or at offset plus limit, whichever comes first. For
            // example, with 5 entries, offset 3 and limit 20, the page holds entries 3 and 4, and
            // an offset of 5 or more gives an empty list.
            int end = Math.min(entries.getAsJsonArray().size(), offset + request.intParam("limit", 20));
            for (int i = offset; i < end; i++) {
                JsonObject entry = entries.getAsJsonArray().get(i).getAsJsonObject();
                // An entry naming a user who is not seeded fails the whole page with this error,
                // not just that entry.
                JsonObject item = server.publicUser(server.user(entry.get("userid").getAsString(), "用户不存在"));
                if (entry.has("target")) {
                    item.add("target", entry.get("target"));
                }
                page.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("list", page);
            return result;
        });
        server.route("GET", "banner", request -> {
            JsonElement banner = server.data.getAsJsonObject("banners").get(request.param("pos"));
            if (banner == null) {
                throw new StubServer.ApiError("暂无广告");
            }
            // The seed's entry is answered as it is stored, with nothing added or checked.
            return banner;
        });
    }
}
