/*
 * Drives SvgaGiftAnimView against a local HTTP server that records every requested path. The tests
 * check play order, the skipping of bad gifts, and clear(). The main looper runs only when a test
 * idles it: waitFor idles until an animation shows, and finishAnimation moves the clock on by one
 * second to end the current animation.
 */
package com.dalretec.apppublicmodule.gift;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.rabbitapp.AppTestBase;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SvgaGiftAnimViewTest extends AppTestBase {
    private HttpServer files;
    /**
     * The server handles requests on its own thread while the test reads the list, so adds and
     * reads may happen at the same time.
     */
    private final List<String> fetched = new CopyOnWriteArrayList<>();
    private SvgaGiftAnimView view;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; gift() reads it back to build each URL.
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            fetched.add(exchange.getRequestURI().getPath());
            byte[] body = "svga".getBytes();
            // Only paths under /anim/ answer 200 with a small body. Any other path gets 404 with
            // length -1, which means no body.
            boolean found = exchange.getRequestURI().getPath().startsWith("/anim/");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(body);
                }
            }
        });
        files.start();
        view = new SvgaGiftAnimView(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        files.stop(0);
    }

    private GiftInfo gift(String from, String to, String name, String path) {
        GiftInfo info = new GiftInfo();
        info.msgUserInfo = user(from);
        info.toUserInfo = user(to);
        info.gift = new GiftInMsg();
        info.gift.name = name;
        info.gift.special_zip = "http://127.0.0.1:" + files.getAddress().getPort() + path;
        return info;
    }

    /**
     * A null nickname gives a null user, which builds a gift with no receiver.
     */
    private MsgUserInfo user(String nickname) {
        if (nickname == null) {
            return null;
        }
        MsgUserInfo user = new MsgUserInfo();
        user.nickname = nickname;
        return user;
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private boolean playing() {
        return view.findViewById(R.id.iv_svga).getVisibility() == View.VISIBLE;
    }

    private void finishAnimation() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void playsGiftsOneAfterAnother() throws InterruptedException {
        view.enqueueGift(gift("Bob", "Amy", "Rose", "/anim/rose.svga"));
        view.enqueueGift(gift("Cat", "Dan", "Car", "/anim/car.svga"));

        waitFor(this::playing);
        assertEquals("Bob", text(R.id.tv_nick_name));
        assertEquals("送给Amy一个Rose", text(R.id.tv_desc));
        assertEquals(View.VISIBLE, view.findViewById(R.id.rl_gift_info).getVisibility());
        // Only the first gift has been fetched; the second is loaded only after the first ends.
        assertEquals(1, fetched.size());

        finishAnimation();
        waitFor(this::playing);
        assertEquals("Cat", text(R.id.tv_nick_name));
        assertEquals("送给Dan一个Car", text(R.id.tv_desc));
        assertEquals("/anim/car.svga", fetched.get(1));

        // With the queue empty, ending the last animation hides both the animation and the info
        // row.
        finishAnimation();
        assertEquals(View.GONE, view.findViewById(R.id.iv_svga).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.rl_gift_info).getVisibility());
    }

    @Test
    public void dropsGiftWithoutReceiverAndMovesOnAfterFailedLoad() throws InterruptedException {
        // The gift with no receiver is dropped before any fetch, so rose never shows up in
        // fetched. The 404 for /missing.svga fails, and the view moves on to Cat.
        view.enqueueGift(gift("Bob", null, "Rose", "/anim/rose.svga"));
        view.enqueueGift(gift("Eve", "Amy", "Ring", "/missing.svga"));
        view.enqueueGift(gift("Cat", "Dan", "Car", "/anim/car.svga"));

        waitFor(this::playing);
        assertEquals("Cat", text(R.id.tv_nick_name));
        assertEquals("[/missing.svga, /anim/car.svga]", fetched.toString());
    }

    @Test
    public void clearStopsPlaying() throws InterruptedException {
        view.enqueueGift(gift("Bob", "Amy", "Rose", "/anim/rose.svga"));
        view.enqueueGift(gift("Cat", "Dan", "Car", "/anim/car.svga"));
        waitFor(this::playing);

        view.clear();
        finishAnimation();
        // After clear, ending the animation neither hides Bob nor starts the queued Car gift,
        // which is never fetched.
        assertTrue(playing());
        assertEquals("Bob", text(R.id.tv_nick_name));
        assertEquals(1, fetched.size());

        // Later gifts are dropped, and a load that ends after clear() plays nothing.
        view.enqueueGift(gift("Eve", "Amy", "Ring", "/anim/ring.svga"));
        // A second view starts a fetch and is cleared before its result is handled on the main
        // thread.
        SvgaGiftAnimView loading = new SvgaGiftAnimView(RuntimeEnvironment.getApplication());
        loading.enqueueGift(gift("Eve", "Amy", "Ring", "/anim/ring.svga"));
        loading.clear();
        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 s for the load's result to be posted to the main looper, then runs it.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Only the second view fetched ring; the enqueue on the first, cleared view made no
        // request.
        assertEquals("[/anim/rose.svga, /anim/ring.svga]", fetched.toString());
    }
}
