/*
 * Checks model classes: a gift's round trip through its Realm form, when AppData counts as empty,
 * and how a gift message maps its JSON keys to fields.
 */
package com.dalretec.modellib.data.model;

import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    @Test
    public void giftKeepsAllFieldsThroughTheCache() {
        GiftInMsg gift = new GiftInMsg();
        gift.id = "7";
        gift.name = "Rose";
        gift.price = 30;
        gift.src = "http://img/rose.png";
        gift.animType = "svga";
        gift.special_zip = "http://anim/rose.svga";

        // Comparing the Gson JSON of both objects checks every serialized field at once, not only
        // special_zip.
        GiftInMsg back = GiftInMsg.fromRealm(GiftInMsg.toRealm(gift));
        Gson gson = new Gson();
        assertEquals(gson.toJson(gift), gson.toJson(back));
        assertEquals("http://anim/rose.svga", back.special_zip);
    }

    @Test
    public void appDataIsEmptyOnlyWithoutChannelAndData() {
        // AppData is empty only when both channel and data are absent or empty; data alone, or
        // channel alone, makes it non-empty.
        AppData data = new AppData();
        assertTrue(data.isEmpty());
        data.setChannel(null);
        assertTrue(data.isEmpty());
        data.setData("invite=9");
        assertFalse(data.isEmpty());
        data.setData("");
        data.setChannel("store");
        assertFalse(data.isEmpty());
    }

    @Test
    public void giftMessageParsesByItsJsonNames() {
        GiftInfo info = new Gson().fromJson("{\"from\":\"1\",\"to\":[\"2\"],\"number\":3,"
                + "\"from_userinfo\":{\"nickname\":\"Bob\",\"avatar\":\"a.png\"},"
                + "\"to_userinfo\":{\"nickname\":\"Amy\"},"
                + "\"gift\":{\"id\":\"7\",\"src\":\"r.png\",\"anim_type\":\"svga\",\"special_zip\":\"r.svga\"}}", GiftInfo.class);
        // cmd and type are absent from the JSON, so the parsed object must supply these values
        // itself.
        assertEquals("gift", info.cmd);
        assertEquals(100, info.type);
        assertEquals(3, info.number);
        // The JSON keys from_userinfo, to_userinfo and anim_type map to msgUserInfo, toUserInfo
        // and animType.
        assertEquals("2", info.to.get(0));
        assertEquals("Bob", info.msgUserInfo.nickname);
        assertEquals("a.png", info.msgUserInfo.avatar);
        assertEquals("Amy", info.toUserInfo.nickname);
        assertEquals("r.png", info.gift.src);
        assertEquals("svga", info.gift.animType);
        assertEquals("r.svga", info.gift.special_zip);
    }
}
