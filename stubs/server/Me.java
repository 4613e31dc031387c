/*
 * Backend stand-in: the functions of the me tab: profile, labels, settings, feedback, messages.
 */
package server;

final class Me {
    private Me() {
    }

    static void register(Backend b) {
    }
}
