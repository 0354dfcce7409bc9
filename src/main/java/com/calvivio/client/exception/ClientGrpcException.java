/*
 * Unchecked exception type that carries a message describing a client-side gRPC failure.
 */
package com.calvivio.client.exception;

public class ClientGrpcException extends RuntimeException {

    public ClientGrpcException(String message, Object... params) {
        super(message);
    }
}
