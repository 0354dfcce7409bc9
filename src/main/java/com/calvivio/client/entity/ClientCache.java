package com.calvivio.client.entity;

import lombok.Builder;
import lombok.Getter;

/**
 * The login details a client keeps, so it can log in again after it moves to another node.
 */
@Builder
@Getter
public class ClientCache {
    private String username;
    private String password;
    private String graphName;
}
