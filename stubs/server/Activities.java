/*
 * Backend stand-in: the functions of community activities and owners' meetings: activities, enrolment, votes.
 */
package server;

final class Activities {
    private Activities() {
    }

    static void register(Backend b) {
    }
}
