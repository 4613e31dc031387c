/*
 * Backend stand-in: the functions of the community tab: neighbours, notices, dynamics, posts, likes, comments, reports.
 */
package server;

final class Community {
    private Community() {
    }

    static void register(Backend b) {
    }
}
