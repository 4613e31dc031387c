/*
 * Backend stand-in: the functions of orders, refunds and exchanges.
 */
package server;

final class Orders {
    private Orders() {
    }

    static void register(Backend b) {
    }
}
