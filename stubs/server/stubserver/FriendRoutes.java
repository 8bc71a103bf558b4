/*
 * Part of the server stand-in (see StubServer).
 */
package stubserver;

class FriendRoutes {
    static void register(final StubServer server) {
    }
}
