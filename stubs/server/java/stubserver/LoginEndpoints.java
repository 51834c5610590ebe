// Part of the stand-in game server: login, registration and the stand-in for Google's geocoding.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class LoginEndpoints {

    public static void register(GameServer server, World world) {
        server.http("logingoogle", body -> login(world, body));
        server.http("newpoliticsgoogle", body -> setUp(world, body));
        server.http("maps/api/geocode/json", body -> geocode(world, body));
    }

    /** Read by Utils.getResponseId (504 = outdated client) and Utils.toJSON (result._id "0" = no such player). */
    static ObjectNode login(World world, ObjectNode body) {
        ObjectNode reply = GameServer.JSON.createObjectNode();
        if (body.path("c").asInt() < World.minClientVersion())
            return reply.put("_id", 504);
        World.Politic p = world.politicByGoogleId(body.path("g_id").asText());
        ObjectNode result = reply.putObject("result");
        if (p == null) {
            result.put("_id", "0");
            return reply;
        }
        reply.put("token", p.session);
        result.put("_id", p.id).put("v", p.votes).put("p_s", false).put("g", p.gender)
                .put("f_n", p.firstName).put("l_n", p.lastName).put("addr", p.street.id).put("t_p", p.treatment)
                .put("token", p.googleToken).put("s_e", p.titleStatus).put("n_n", p.nickname).put("n_p", p.party)
                .put("s_partido", ProfileEndpoints.of(world).profile(p).partyPost);
        if (p.candidateTo != null)
            result.putObject("cand").put("s_id", p.candidateTo.id).put("s_t", p.candidateTo.type);
        return reply;
    }

    /** Places the new player in the sectors named c/s/t/n/r and answers its id as a JSON string. */
    static String setUp(World world, ObjectNode body) {
        String gId = body.path("g_id").asText();
        World.Politic p = world.politicByGoogleId(gId);
        if (p == null) {
            World.Sector street = null;
            String[][] path = {{"c", "country"}, {"s", "state"}, {"t", "city"}, {"n", "neighborhood"}, {"r", "street"}};
            for (String[] level : path)
                street = world.sector(level[1], body.path(level[0]).asText("Not Defined"), street);
            p = world.addPolitic(gId, body.path("f_n").asText(), body.path("l_n").asText(), body.path("g").asText(), street);
            p.email = body.path("e").asText();
            p.googleToken = body.path("token").asText();
        }
        return p.id;
    }

    /** Google's reply shape as Utils.geoLocationToJson reads it: the first type of each component names its part. */
    static ObjectNode geocode(World world, ObjectNode body) {
        ObjectNode reply = GameServer.JSON.createObjectNode();
        String[] latLng = body.path("latlng").asText().split(",");
        // A missing latlng gives ZERO_RESULTS here, where Google reports INVALID_REQUEST.
        if (latLng.length != 2)
            return reply.put("status", "ZERO_RESULTS").set("results", reply.arrayNode());
        World.Sector city = world.nearestCity(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
        World.Sector neighborhood = world.firstChild(city);
        ArrayNode parts = reply.put("status", "OK").putArray("results").addObject().putArray("address_components");
        component(parts, world.firstChild(neighborhood), "route");
        component(parts, neighborhood, "neighborhood");
        component(parts, city, "locality");
        component(parts, city.parent, "administrative_area_level_1");
        component(parts, city.parent.parent, "country");
        return reply;
    }

    private static void component(ArrayNode parts, World.Sector sector, String type) {
        if (sector != null)
            parts.addObject().put("long_name", sector.name).put("short_name", sector.name)
                    .putArray("types").add(type).add("political");
    }
}
