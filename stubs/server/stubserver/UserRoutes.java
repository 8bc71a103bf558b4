/*
 * Part of the server stand-in (see StubServer).
 */
package stubserver;

class UserRoutes {
    static void register(final StubServer server) {
    }
}
