/*
 * Backend stand-in: the functions of property fees and garbage sorting.
 */
package server;

final class Property {
    private Property() {
    }

    static void register(Backend b) {
    }
}
