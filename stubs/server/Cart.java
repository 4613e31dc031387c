/*
 * Backend stand-in: the functions of the cart, order confirmation, payment and coupons.
 */
package server;

final class Cart {
    private Cart() {
    }

    static void register(Backend b) {
    }
}
