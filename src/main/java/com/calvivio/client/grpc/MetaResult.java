package com.calvivio.client.grpc;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Holds what a meta request returned, filled by the handler that IPConnector runs.
 */
@Getter
@Setter
@ToString
public class MetaResult<T> {
    private T data;
}
