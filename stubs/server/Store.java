/*
 * Backend stand-in: the functions of the store: shop home, group buy, goods lists and details.
 */
package server;

final class Store {
    private Store() {
    }

    static void register(Backend b) {
    }
}
