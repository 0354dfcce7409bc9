/*
 * Holds what a login returns: the session id and instance id that later query requests carry, plus
 * the graph name, exposed as public fields and as getters.
 */
package com.calvivio.client;

public class Session {
    public String session_id;
    public int instance_id;
    public String graph_name;

    public Session(String session_id, int instance_id, String graph_name) {
        this.session_id = session_id;
        this.instance_id = instance_id;
        this.graph_name = graph_name;
    }

    public String getSession_id() {
        return session_id;
    }

    public int getInstance_id() {
        return instance_id;
    }

    public String getGraph_name() {
        return graph_name;
    }
}
