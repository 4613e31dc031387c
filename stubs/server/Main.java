/*
 * Backend stand-in: the functions of the main screen: screen adverts, messages, dynamic types, token, version check.
 */
package server;

final class Main {
    private Main() {
    }

    static void register(Backend b) {
    }
}
