package backend;

import com.zenvorix.coopapp.network.ApiUrls;

/**
 * Stands in for the server's user endpoints, from data/user.json: the users, and the id of the
 * one signed in on this device.
 */
class UserRoutes {

    static void register(StandInServer server) {
        // The user asked for by userid, or the signed-in one when none is given.
        server.route(ApiUrls.GET_USER_INFO, params -> AccountRoutes.user(server, params.get("userid")));
    }
}
