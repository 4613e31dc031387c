/*
 * Backend stand-in: the functions of the home tab: home page, notices, adverts, modules, advertorials, staff on duty.
 */
package server;

final class Home {
    private Home() {
    }

    static void register(Backend b) {
    }
}
