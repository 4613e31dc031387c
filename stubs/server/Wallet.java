/*
 * Backend stand-in: the functions of points, balance, coupons, loans, insurance, envoy and photo upload.
 */
package server;

final class Wallet {
    private Wallet() {
    }

    static void register(Backend b) {
    }
}
