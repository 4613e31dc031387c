/*
 * Backend stand-in: the functions of housekeeper tasks, repairs, door locks, points, water and garbage bags.
 */
package server;

final class Services {
    private Services() {
    }

    static void register(Backend b) {
    }
}
