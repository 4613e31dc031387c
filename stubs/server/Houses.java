/*
 * Backend stand-in: the functions of houses, family members and delivery addresses.
 */
package server;

final class Houses {
    private Houses() {
    }

    static void register(Backend b) {
    }
}
