/*
 * Part of the server stand-in (see StubServer).
 */
package stubserver;

class LimitRoutes {
    static void register(final StubServer server) {
    }
}
